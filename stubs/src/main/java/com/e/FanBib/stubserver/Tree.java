/*
 * Stand-in for the Firebase Realtime Database's server side: an in-memory JSON tree with get, set,
 * update, push and remove by slash-separated path, and a numbered log of the changed paths that
 * listeners wait on (long poll). As in Firebase, nulls and empty objects are never stored, and push
 * keys sort in creation order. The backend stand-in keeps its own records in a second tree.
 */
package com.e.FanBib.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Tree {
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int LOG_SIZE = 10_000;
    private static long lastKeyTime;
    private static int keyCounter;

    /** Holds the root under the key "v", so that every write, the root's too, is a child write. */
    private final JsonObject top = new JsonObject();
    private final TreeMap<Long, String> log = new TreeMap<>();
    private long seq;
    private boolean closed;

    /** The value at path (a copy), JsonNull when absent. */
    public synchronized JsonElement get(String path) {
        JsonElement node = top;
        for (String key : segments(path)) {
            node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            if (node == null) return JsonNull.INSTANCE;
        }
        return node.deepCopy();
    }

    /** Sets the value at path; null, JsonNull or an empty object removes it. */
    public synchronized void set(String path, JsonElement value) {
        write(path, value);
        changed(List.of(path));
    }

    /** Sets each child of path named by a key of children; a key may itself be a relative path. */
    public synchronized void update(String path, JsonObject children) {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, JsonElement> child : children.entrySet()) {
            String childPath = join(path, child.getKey());
            write(childPath, child.getValue());
            paths.add(childPath);
        }
        changed(paths);
    }

    /** Stores value under a new chronological key below path and returns the key. */
    public synchronized String push(String path, JsonElement value) {
        String key = newKey();
        set(join(path, key), value);
        return key;
    }

    public void remove(String path) {
        set(path, JsonNull.INSTANCE);
    }

    public synchronized long seq() {
        return seq;
    }

    /**
     * Waits up to timeoutMs for changes after since and returns {seq, paths}. since below 0 answers
     * at once with no paths; a since older than the log or newer than this tree reports the root.
     */
    public synchronized JsonObject changesAfter(long since, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (since >= 0 && seq == since && !closed) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) break;
            wait(left);
        }
        Set<String> paths = new LinkedHashSet<>();
        if (since >= 0 && since != seq) {
            if (since > seq || (!log.isEmpty() && log.firstKey() > since + 1)) paths.add("");
            else paths.addAll(log.tailMap(since, false).values());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("seq", seq);
        answer.add("paths", StubServer.GSON.toJsonTree(paths));
        return answer;
    }

    /** Wakes every waiting listener; used when the server stops. */
    synchronized void close() {
        closed = true;
        notifyAll();
    }

    /** A key that sorts after every key made before it, even within one millisecond. */
    public static synchronized String newKey() {
        long now = Math.max(System.currentTimeMillis(), lastKeyTime);
        keyCounter = now == lastKeyTime ? keyCounter + 1 : 0;
        lastKeyTime = now;
        StringBuilder key = new StringBuilder();
        append(key, now, 8);
        append(key, keyCounter, 4);
        for (int i = 0; i < 8; i++) key.append(KEY_CHARS.charAt(RANDOM.nextInt(64)));
        return key.toString();
    }

    private static void append(StringBuilder key, long value, int digits) {
        char[] chars = new char[digits];
        for (int i = digits - 1; i >= 0; i--, value >>>= 6) chars[i] = KEY_CHARS.charAt((int) (value & 63));
        key.append(chars);
    }

    public static String join(String path, String child) {
        return path.isEmpty() ? child : path + "/" + child;
    }

    private void write(String path, JsonElement value) {
        value = clean(value);
        List<String> keys = segments(path);
        JsonObject parent = top;
        if (value == null) {
            List<JsonObject> chain = new ArrayList<>();
            for (String key : keys.subList(0, keys.size() - 1)) {
                chain.add(parent);
                JsonElement next = parent.get(key);
                if (next == null || !next.isJsonObject()) return;
                parent = next.getAsJsonObject();
            }
            parent.remove(keys.get(keys.size() - 1));
            // Empty parents vanish, as in Firebase.
            for (int i = chain.size() - 1; i >= 0 && parent.size() == 0; i--) {
                chain.get(i).remove(keys.get(i));
                parent = chain.get(i);
            }
            return;
        }
        for (String key : keys.subList(0, keys.size() - 1)) {
            JsonElement next = parent.get(key);
            if (next == null || !next.isJsonObject()) parent.add(key, next = new JsonObject());
            parent = next.getAsJsonObject();
        }
        parent.add(keys.get(keys.size() - 1), value);
    }

    /** A copy without null members and empty objects; null when nothing is left. */
    private static JsonElement clean(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (!value.isJsonObject()) return value.deepCopy();
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> member : value.getAsJsonObject().entrySet()) {
            JsonElement child = clean(member.getValue());
            if (child != null) copy.add(member.getKey(), child);
        }
        return copy.size() == 0 ? null : copy;
    }

    private static List<String> segments(String path) {
        List<String> keys = new ArrayList<>(List.of("v"));
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    private void changed(List<String> paths) {
        for (String path : paths) {
            List<String> keys = segments(path);
            log.put(++seq, String.join("/", keys.subList(1, keys.size())));
            if (log.size() > LOG_SIZE) log.pollFirstEntry();
        }
        notifyAll();
    }
}
