// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central
// does not serve. There is no auth server here: nobody is signed in and sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth();
    }

    /** Always null: no user can sign in without the auth server. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new FirebaseException("Sign-in is not available: no Firebase Auth server"));
    }

    public void signOut() {
    }
}
