// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central
// does not serve.
package com.google.firebase.auth;

/** Result of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
