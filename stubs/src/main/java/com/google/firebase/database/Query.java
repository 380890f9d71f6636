/*
 * Stand-in for Firebase Realtime Database's Query: a location plus an ordering and a limit, applied
 * here on the client to the children the backend stand-in returns. Children are ordered by key
 * unless orderByChild asks for a child's value (missing < false < true < numbers < strings <
 * objects, ties by key); keys that are integers sort first, numerically.
 */
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase db;
    final FirebaseDatabase.Path path;
    /** null: by key; otherwise the child path whose value orders the children. */
    private final String orderChild;
    private final int limitFirst;

    Query(FirebaseDatabase db, FirebaseDatabase.Path path, String orderChild, int limitFirst) {
        this.db = db;
        this.path = path;
        this.orderChild = orderChild;
        this.limitFirst = limitFirst;
    }

    /**
     * A second orderBy call quietly replaces the first ordering here, whereas Firebase throws
     * IllegalArgumentException when orderBy calls are combined on one query.
     */
    public Query orderByChild(String child) {
        return new Query(db, path, child, limitFirst);
    }

    public Query orderByKey() {
        return new Query(db, path, null, limitFirst);
    }

    /**
     * A limit of zero or less is accepted here and means no limit (apply only cuts when limitFirst
     * > 0), whereas Firebase throws IllegalArgumentException for a non-positive limit or one
     * already set.
     */
    public Query limitToFirst(int limit) {
        return new Query(db, path, orderChild, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.readOnce(this, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(this, listener);
    }

    /** The value at this location with its children put in this query's order and limit. */
    JsonElement apply(JsonElement value) {
        JsonObject children = new JsonObject();
        if (value.isJsonObject()) {
            children = value.getAsJsonObject();
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) children.add(String.valueOf(i), array.get(i));
            }
        } else {
            return value;
        }
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(children.entrySet());
        Comparator<Map.Entry<String, JsonElement>> byKey = (a, b) -> compareKeys(a.getKey(), b.getKey());
        if (orderChild == null) {
            entries.sort(byKey);
        } else {
            Comparator<Map.Entry<String, JsonElement>> byChild =
                    (a, b) -> compareValues(childAt(a.getValue()), childAt(b.getValue()));
            entries.sort(byChild.thenComparing(byKey));
        }
        JsonObject ordered = new JsonObject();
        for (Map.Entry<String, JsonElement> e : entries) {
            if (limitFirst > 0 && ordered.size() == limitFirst) break;
            ordered.add(e.getKey(), e.getValue());
        }
        return ordered;
    }

    private JsonElement childAt(JsonElement value) {
        for (String segment : orderChild.split("/")) {
            if (segment.isEmpty()) continue;
            if (value == null || !value.isJsonObject()) return null;
            value = value.getAsJsonObject().get(segment);
        }
        return value;
    }

    static int compareKeys(String a, String b) {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
            case 2:
                return 0;
            case 3:
                return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
            case 4:
                return a.getAsString().compareTo(b.getAsString());
            default:
                return 0;
        }
    }

    /** 0 missing, 1 false, 2 true, 3 number, 4 string, 5 object or array. */
    private static int rank(JsonElement v) {
        if (v == null || v.isJsonNull()) return 0;
        if (!v.isJsonPrimitive()) return 5;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 2 : 1;
        return p.isNumber() ? 3 : 4;
    }
}
