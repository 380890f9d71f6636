/*
 * Stand-in for the Firebase Realtime Database and Firestore servers: the HTTP protocol that the
 * com.google.firebase.database and com.google.firebase.firestore stand-ins speak to this server.
 *   GET/PUT/PATCH/POST/DELETE /rtdb/<path>  read, set, update children, push, remove
 *   GET /rtdb-key                           a new push key, nothing written
 *   GET /rtdb-events?since=<seq>            waits up to 20 s for changes: {"seq":n,"paths":[...]}
 *   POST /firestore/<collection>            adds a document: {"id":"..."}
 */
package com.e.FanBib.stubserver;

import static com.e.FanBib.stubserver.StubServer.on;
import static com.e.FanBib.stubserver.StubServer.rtdb;

import com.google.gson.JsonElement;
import java.security.SecureRandom;
import java.util.Map;

final class RealtimeApi {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        on("GET", "rtdb/*", r -> rtdb().get(r.rest));
        on("PUT", "rtdb/*", r -> {
            rtdb().set(r.rest, r.json());
            return rtdb().get(r.rest);
        });
        on("PATCH", "rtdb/*", r -> {
            JsonElement children = r.json();
            if (!children.isJsonObject()) throw new StubServer.Fail(400, "PATCH needs a JSON object");
            rtdb().update(r.rest, children.getAsJsonObject());
            return children;
        });
        on("POST", "rtdb/*", r -> Map.of("name", rtdb().push(r.rest, r.json())));
        on("DELETE", "rtdb/*", r -> {
            rtdb().remove(r.rest);
            return null;
        });
        on("GET", "rtdb-key", r -> Map.of("name", Tree.newKey()));
        on("GET", "rtdb-events", r -> rtdb().changesAfter(r.getLong("since", -1), 20_000));
        on("POST", "firestore/{collection}", r -> {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            StubServer.db().set("firestore/" + r.path("collection") + "/" + id, r.json());
            return Map.of("id", id.toString());
        });
    }
}
