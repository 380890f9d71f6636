/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a location in the backend stand-in's
 * realtime tree. setValue PUTs the value as JSON (null removes it); push takes a new chronological
 * key from {api_base_url}rtdb-key. Both run on the database's io thread, in call order.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, FirebaseDatabase.Path path) {
        super(db, path, null, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.Path.child(path, pathString));
    }

    /** A child under a new key; the key is fetched before any later work on the io thread. */
    public DatabaseReference push() {
        Future<String> key = db.io.submit(() ->
                db.request("GET", "rtdb-key", null).getAsJsonObject().get("name").getAsString());
        FirebaseDatabase.Path parent = path;
        return new DatabaseReference(db, new FirebaseDatabase.Path() {
            String resolve() {
                try {
                    return FirebaseDatabase.Path.child(parent, key.get()).resolve();
                } catch (InterruptedException | ExecutionException e) {
                    throw new IllegalStateException("no push key", e);
                }
            }
        });
    }

    public Task<Void> setValue(Object value) {
        String json = db.gson.toJson(value);
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        db.io.execute(() -> {
            try {
                db.request("PUT", "rtdb/" + FirebaseDatabase.Path.encode(path.resolve()), json);
                result.setResult(null);
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }
}
