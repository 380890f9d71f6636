/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of the JSON at one
 * location of the backend stand-in's realtime tree. getValue() gives Map (children in order), List,
 * String, Long (whole numbers), Double or Boolean; getValue(Class) maps the JSON onto the class with
 * Gson, by field name.
 */
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one JSON value with its key, turning a null value into JSON null, so exists() is false for
 * null or an empty object. Children and getValue() maps keep stored order only when ordered is
 * set; otherwise they follow Query.compareKeys. Child snapshots and nested maps are always built
 * unordered.
 */
public class DataSnapshot {

    private final FirebaseDatabase db;
    private final String key;
    private final JsonElement value;
    /** true when the children are already in the query's order; otherwise they go by key. */
    private final boolean ordered;

    DataSnapshot(FirebaseDatabase db, String key, JsonElement value, boolean ordered) {
        this.db = db;
        this.key = key;
        this.value = value == null ? JsonNull.INSTANCE : value;
        this.ordered = ordered;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return !value.isJsonNull() && !(value.isJsonObject() && value.getAsJsonObject().size() == 0);
    }

    public Object getValue() {
        return exists() ? toJava(value, ordered) : null;
    }

    public <T> T getValue(Class<T> valueType) {
        return exists() ? db.gson.fromJson(value, valueType) : null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(value.getAsJsonObject().entrySet());
            if (!ordered) entries.sort((a, b) -> Query.compareKeys(a.getKey(), b.getKey()));
            for (Map.Entry<String, JsonElement> e : entries) children.add(new DataSnapshot(db, e.getKey(), e.getValue(), false));
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) children.add(new DataSnapshot(db, String.valueOf(i), array.get(i), false));
            }
        }
        return children;
    }

    private static Object toJava(JsonElement v, boolean ordered) {
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonObject()) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(v.getAsJsonObject().entrySet());
            if (!ordered) entries.sort((a, b) -> Query.compareKeys(a.getKey(), b.getKey()));
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : entries) map.put(e.getKey(), toJava(e.getValue(), false));
            return map;
        }
        if (v.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray()) list.add(toJava(e, false));
            return list;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal n = p.getAsBigDecimal();
        try {
            return n.longValueExact();
        } catch (ArithmeticException e) {
            return n.doubleValue();
        }
    }
}
