/*
 * Stand-in for Firebase Realtime Database's ValueEventListener: told the whole value at a location
 * (in the query's order) once at first and again after each change, on the main thread.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
