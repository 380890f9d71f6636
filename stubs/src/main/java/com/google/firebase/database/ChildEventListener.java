/*
 * Stand-in for Firebase Realtime Database's ChildEventListener: told, on the main thread, each child
 * added (every existing child first), changed or removed at a location. previousChildName is the
 * key of the child before it in the query's order, null for the first.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    /** Never called by this stand-in: it reports order changes as changes. */
    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
