/*
 * Stand-in for Cloud Firestore's DocumentReference: what a successful add hands back. The app reads
 * nothing from it, so it carries nothing.
 */
package com.google.firebase.firestore;

public class DocumentReference {

    DocumentReference() {
    }
}
