/*
 * Stand-in for Firebase Realtime Database's DatabaseError: why the backend stand-in refused a read.
 * The code is the HTTP status it answered with.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
