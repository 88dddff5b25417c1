// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central
// does not serve.
package com.google.firebase.auth;

import android.net.Uri;

/** A signed-in user (FirebaseAuth's custom-token sign-in gives one). */
public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
