/*
 * Stand-in for Firebase Realtime Database's entry point (com.google.firebase.database, which no
 * registry serves in a form that runs here). It is a client of the backend stand-in's realtime tree
 * at {api_base_url}rtdb/...: reads are GETs, setValue is a PUT, push keys come from rtdb-key, and one
 * background thread long-polls rtdb-events and re-reads the paths of the active listeners that a
 * change touches. All HTTP work except the long poll runs in order on one background thread;
 * listener callbacks arrive on the main thread.
 */
package com.google.firebase.database;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FirebaseDatabase {

    private static final String TAG = "FirebaseDatabase";
    private static FirebaseDatabase instance;

    final Gson gson = new Gson();
    private final Context appContext;
    private final String baseUrl;
    /** Reads, writes and push keys, one at a time and in the order they were asked for. */
    final ThreadPoolExecutor io = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "rtdb-io");
        t.setDaemon(true);
        return t;
    });
    /** Active listeners; touched only on the io thread. */
    private final List<Registration> registrations = new ArrayList<>();
    /** The last change sequence number seen; -1 until the poller has started. */
    private long seq = -1;
    private Thread poller;
    private volatile boolean closed;

    private FirebaseDatabase(Context appContext) {
        io.allowCoreThreadTimeOut(true);
        this.appContext = appContext;
        String url = "http://localhost:8080/";
        if (appContext != null) {
            int id = appContext.getResources().getIdentifier("api_base_url", "string", appContext.getPackageName());
            if (id != 0) url = appContext.getString(id);
        }
        this.baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * One instance per application: a new application (a new process, or a new test) gets a new
     * instance, and the old one stops its poller and drops its listeners.
     */
    public static synchronized FirebaseDatabase getInstance() {
        Context context = applicationContext();
        if (instance == null || instance.appContext != context) {
            if (instance != null) instance.close();
            instance = new FirebaseDatabase(context);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Path.of(""));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.of(path));
    }

    private static Context applicationContext() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void close() {
        closed = true;
        io.execute(() -> {
            for (Registration r : registrations) r.active = false;
            registrations.clear();
        });
        if (poller != null) poller.interrupt();
    }

    // ---- listeners ----

    /** Reads the query's value once and hands it to the listener on the main thread. */
    void readOnce(Query query, ValueEventListener listener) {
        io.execute(() -> refresh(new Registration(query, listener)));
    }

    void register(Query query, Object listener) {
        io.execute(() -> {
            if (closed) return;
            startPolling();
            Registration r = new Registration(query, listener);
            registrations.add(r);
            refresh(r);
        });
    }

    void unregister(Query query, Object listener) {
        io.execute(() -> {
            String path = query.path.resolve();
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration r = registrations.get(i);
                if (r.listener == listener && r.path.equals(path)) {
                    r.active = false;
                    registrations.remove(i);
                }
            }
        });
    }

    /** Learns the current sequence number first, so that no change after a first read is missed. */
    private void startPolling() {
        if (poller != null) return;
        try {
            seq = request("GET", "rtdb-events?since=-1", null).getAsJsonObject().get("seq").getAsLong();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "realtime tree unreachable: " + e);
        }
        poller = new Thread(this::poll, "rtdb-events");
        poller.setDaemon(true);
        poller.start();
    }

    private void poll() {
        while (!closed) {
            try {
                JsonObject events = request("GET", "rtdb-events?since=" + seq, null).getAsJsonObject();
                long latest = events.get("seq").getAsLong();
                List<String> paths = new ArrayList<>();
                if (events.has("paths")) {
                    for (JsonElement p : events.getAsJsonArray("paths")) paths.add(Path.of(p.getAsString()).resolve());
                }
                // seq unknown so far, or the server restarted: re-read every listener's path
                if (seq < 0 || latest < seq) paths.add("");
                seq = latest;
                if (!paths.isEmpty() && !closed) io.execute(() -> onChanged(paths));
            } catch (IOException | RuntimeException e) {
                if (closed) return;
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void onChanged(List<String> changed) {
        for (Registration r : new ArrayList<>(registrations)) {
            for (String c : changed) {
                if (Path.related(r.path, c)) {
                    refresh(r);
                    break;
                }
            }
        }
    }

    /** Re-reads the registration's path and dispatches what changed since its last delivery. */
    private void refresh(Registration r) {
        JsonElement raw;
        try {
            raw = request("GET", "rtdb/" + Path.encode(r.path), null);
        } catch (HttpError e) {
            DatabaseError error = new DatabaseError(e.status, e.getMessage());
            post(r, () -> {
                if (r.listener instanceof ValueEventListener) ((ValueEventListener) r.listener).onCancelled(error);
                else ((ChildEventListener) r.listener).onCancelled(error);
            });
            return;
        } catch (IOException e) {
            Log.w(TAG, "read of " + r.path + " failed: " + e);
            return;
        }
        JsonElement value = r.query.apply(raw);
        String key = Path.lastKey(r.path);
        if (r.listener instanceof ValueEventListener) {
            if (r.last != null && r.last.equals(value)) return;
            r.last = value;
            DataSnapshot snapshot = new DataSnapshot(this, key, value, true);
            post(r, () -> ((ValueEventListener) r.listener).onDataChange(snapshot));
        } else {
            JsonObject before = r.last != null && r.last.isJsonObject() ? r.last.getAsJsonObject() : new JsonObject();
            JsonObject after = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            r.last = after;
            ChildEventListener listener = (ChildEventListener) r.listener;
            for (Map.Entry<String, JsonElement> e : before.entrySet()) {
                if (!after.has(e.getKey())) {
                    DataSnapshot gone = new DataSnapshot(this, e.getKey(), e.getValue(), false);
                    post(r, () -> listener.onChildRemoved(gone));
                }
            }
            String previous = null;
            for (Map.Entry<String, JsonElement> e : after.entrySet()) {
                DataSnapshot child = new DataSnapshot(this, e.getKey(), e.getValue(), false);
                String prev = previous;
                if (!before.has(e.getKey())) post(r, () -> listener.onChildAdded(child, prev));
                else if (!before.get(e.getKey()).equals(e.getValue())) post(r, () -> listener.onChildChanged(child, prev));
                previous = e.getKey();
            }
        }
    }

    private void post(Registration r, Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active && !closed) callback.run();
        });
    }

    // ---- HTTP ----

    JsonElement request(String method, String relative, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + relative).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(10_000);
        c.setReadTimeout(40_000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        String text = "";
        if (in != null) {
            try (InputStream s = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = s.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                text = buffer.toString("UTF-8");
            }
        }
        c.disconnect();
        if (status >= 400) throw new HttpError(status, method + " " + relative + ": HTTP " + status + " " + text);
        return text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    static final class HttpError extends IOException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Registration {
        final Query query;
        final String path;
        final Object listener;
        volatile boolean active = true;
        /** What the listener was last given (for child listeners: the ordered children). */
        JsonElement last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.path = query.path.resolve();
            this.listener = listener;
        }
    }

    /**
     * A location in the tree. A pushed child's key is fetched on the io thread, so a path is
     * resolved there (after the key request, which was queued before it).
     */
    abstract static class Path {
        abstract String resolve();

        static Path of(String path) {
            StringBuilder b = new StringBuilder();
            for (String s : (path == null ? "" : path).split("/")) {
                if (s.isEmpty()) continue;
                if (b.length() > 0) b.append('/');
                b.append(s);
            }
            String normal = b.toString();
            return new Path() {
                String resolve() {
                    return normal;
                }
            };
        }

        static Path child(Path parent, String child) {
            Path relative = of(child);
            return new Path() {
                String resolve() {
                    String p = parent.resolve(), c = relative.resolve();
                    return p.isEmpty() ? c : c.isEmpty() ? p : p + "/" + c;
                }
            };
        }

        static String lastKey(String path) {
            return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        }

        static boolean related(String a, String b) {
            return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
        }

        static String encode(String path) {
            StringBuilder b = new StringBuilder();
            for (String s : path.split("/")) {
                if (s.isEmpty()) continue;
                if (b.length() > 0) b.append('/');
                try {
                    b.append(URLEncoder.encode(s, "UTF-8").replace("+", "%20"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return b.toString();
        }
    }
}
