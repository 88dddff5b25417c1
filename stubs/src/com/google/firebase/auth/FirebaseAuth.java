// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central
// does not serve. There is no auth server: a custom token (the JWT the app's own server issues) signs
// in the user its "uid" claim names while it is unexpired; an empty, malformed or expired token fails.
// As on a device, the signed-in user is kept with the app's data (its preferences), per Firebase app,
// until signOut.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {

    private final String appName;

    private FirebaseAuth(String appName) {
        this.appName = appName;
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth(app.getName());
    }

    private SharedPreferences store() {
        return FirebaseApp.getInstance(appName).getApplicationContext()
                .getSharedPreferences("com.google.firebase.auth.api.Store", Context.MODE_PRIVATE);
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        String uid = store().getString(appName, null);
        return uid == null ? null : new SignedInUser(uid);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        final String uid = uidOf(token);
        if (uid == null) {
            return Tasks.forException(new FirebaseException("The custom token is empty, malformed or expired"));
        }
        store().edit().putString(appName, uid).commit();
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return new SignedInUser(uid);
            }
        });
    }

    public void signOut() {
        store().edit().remove(appName).commit();
    }

    /** The "uid" claim of an unexpired JWT, or null. */
    private static String uidOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String uid = claims.has("uid") ? claims.get("uid").getAsString() : "";
            boolean expired = claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis();
            return uid.isEmpty() || expired ? null : uid;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A user signed in with a custom token: a uid, no name or photo. */
    private static final class SignedInUser extends FirebaseUser {
        private final String uid;

        SignedInUser(String uid) {
            this.uid = uid;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getDisplayName() {
            return null;
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }
    }
}
