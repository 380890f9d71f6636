/*
 * Stand-in for Cloud Firestore's entry point (com.google.firebase.firestore, which no registry serves
 * in a form that runs here). The app only adds documents to collections (the sign-up "logs"); they
 * are stored on the backend stand-in at {api_base_url}firestore/<collection>.
 */
package com.google.firebase.firestore;

import android.app.Application;
import android.content.Context;
import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final String baseUrl;

    private FirebaseFirestore(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** Reads api_base_url from the current application, so a new application gets a new instance. */
    public static synchronized FirebaseFirestore getInstance() {
        Context context = applicationContext();
        String url = "http://localhost:8080/";
        if (context != null) {
            int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
            if (id != 0) url = context.getString(id);
        }
        if (instance == null || !instance.baseUrl.equals(url.endsWith("/") ? url : url + "/")) {
            instance = new FirebaseFirestore(url);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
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
}
