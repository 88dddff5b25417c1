// Stand-in for Sentry-Android (com.joshdholtz.sentry), which Maven Central does not serve. There
// is no Sentry server: the user and tags that events would carry are kept and logged.
package com.joshdholtz.sentry;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Sentry {

    private static final String TAG = "Sentry";
    private static String user;
    private static final Map<String, String> TAGS = new HashMap<>();

    /** The user that later events are about. */
    public static synchronized void setUser(String user) {
        Sentry.user = user;
        Log.d(TAG, "user " + user);
    }

    /** A tag that later events carry. */
    public static synchronized void setTag(String key, String value) {
        TAGS.put(key, value);
        Log.d(TAG, "tag " + key + "=" + value);
    }
}
