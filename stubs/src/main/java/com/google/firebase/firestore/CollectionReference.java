/*
 * Stand-in for Cloud Firestore's CollectionReference: add POSTs the document as JSON to the backend
 * stand-in ({api_base_url}firestore/<collection>), which answers {"id": "<doc id>"};
 * the task fails when it does not.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CollectionReference {

    private static final Executor IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firestore-io");
        t.setDaemon(true);
        return t;
    });

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentReference> add(Object data) {
        // Gson reads the object's fields directly, whereas Firestore's own mapper reads public
        // getters and fields and honours its annotations such as @Exclude, so the stored document
        // can differ.
        String json = new Gson().toJson(data);
        return Tasks.call(IO, () -> {
            StringBuilder encoded = new StringBuilder();
            for (String s : path.split("/")) {
                if (s.isEmpty()) continue;
                if (encoded.length() > 0) encoded.append('/');
                encoded.append(URLEncoder.encode(s, "UTF-8").replace("+", "%20"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(firestore.baseUrl + "firestore/" + encoded).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(10_000);
            c.setReadTimeout(20_000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; in != null && (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
            }
            c.disconnect();
            String text = buffer.toString("UTF-8");
            if (status >= 400) throw new IOException("POST firestore/" + path + ": HTTP " + status + " " + text);
            // The id is only required to exist; the DocumentReference handed back carries none,
            // unlike Firestore's, whose getId names the new document.
            JsonParser.parseString(text).getAsJsonObject().get("id").getAsString();
            return new DocumentReference();
        });
    }
}
