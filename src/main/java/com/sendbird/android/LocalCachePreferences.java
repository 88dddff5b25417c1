/*
 * Holds one process-wide SharedPreferences for local cache settings, which init fills and static
 * string helpers read and write. Until init succeeds, every helper does nothing and reads return
 * an empty string.
 */
package com.sendbird.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sendbird.android.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class LocalCachePreferences {
    public static SharedPreferences preferences;

    public static String getPreference(@NonNull String key) {
        return preferences != null ? preferences.getString(key, "") : "";
    }

    public static synchronized void init(@NonNull Context context) {
        // init blocks the caller until the background task has stored the preferences. Any failure
        // is swallowed and leaves the field null, so a later call tries again.
        if (!(preferences != null)) {
            ExecutorService executorService = NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");
            Future future;
            try {
                future = executorService.submit(new LocalCachePrefsInitTask(context));
                future.get(); // wait
            } catch (Exception ignored) {
            } finally {
                executorService.shutdown();
            }
        }
    }

    public static void putPreference(@NonNull String key, @NonNull String value) {
        if (preferences == null) return;
        preferences.edit().putString(key, value).apply();
    }

    public static void removePreference(@NonNull String key) {
        if (preferences == null) return;
        // Removing a key that is absent skips the editor entirely.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }
}
