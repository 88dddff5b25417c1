// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which Maven
// Central does not serve.
package com.google.firebase.appindexing;

public class FirebaseAppIndexingInvalidArgumentException extends IllegalArgumentException {

    public FirebaseAppIndexingInvalidArgumentException(String message) {
        super(message);
    }
}
