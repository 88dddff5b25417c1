// Stand-in for the old Fabric Crashlytics (com.crashlytics.android), which Maven Central does not
// serve. Hands on to the served Firebase Crashlytics once the Firebase app is set up; before that
// only the log gets the messages.
package com.crashlytics.android;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {

    private static FirebaseCrashlytics crashlytics() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException notInitialized) {
            return null;
        }
    }

    public static void log(String message) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(message);
        }
    }

    /** Writes to the log with priority and tag, and keeps the message for crash reports. */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        log(tag + ": " + message);
    }

    public static void setUserIdentifier(String identifier) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setUserId(identifier == null ? "" : identifier);
        }
    }

    public static void setUserEmail(String email) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCustomKey("user_email", email == null ? "" : email);
        }
    }
}
