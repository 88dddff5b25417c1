/*
 * Wraps one SharedPreferences file with typed getters that return a fallback when a key is absent,
 * plus one setter that picks the put call from the value's runtime type. The injected and
 * single-argument constructors open the app's default preferences, while the two-argument one
 * opens a named private file. Every write goes through an editor committed with apply(), so it
 * takes effect in memory at once and reaches disk in the background. String lists are read back
 * from JSON text through Gson and ArrayListTypeToken.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PreferenceUtils {
    public static final String PREF_LOGIN_USER_ID = "login_user_id";
    /**
     * Opened once per instance; every read and write below goes to this same file.
     */
    public final SharedPreferences preferences;

    @Inject
    public PreferenceUtils(@ApplicationContext Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public PreferenceUtils(Context context, String preferencesName) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils newInstance(Context context) {
        return new PreferenceUtils(context);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public final boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * A missing key counts as 0, so the first call stores -1; the result is written back as an
     * Integer through set.
     */
    public final void decrementInt(final String key) {
        int count = getIntegerPreference(key, 0);
        set(key, count - 1);
    }

    @Deprecated
    public final SharedPreferences getSharedPreference() {
        return preferences;
    }

    public final ArrayList<String> getArrayListPreference(String key) {
        // With no stored value getString yields null, and Gson returns null for null input, so
        // callers get null rather than an empty list.
        String items = preferences.getString(key, null);
        return new Gson().fromJson(
                items,
                new ArrayListTypeToken().getType());
    }

    //region GET_STRING_PREFERENCES
    public final Set<String> getStringSetPreference(String key) {
        Set<String> set = new HashSet<>();
        return preferences.getStringSet(key, set);
    }

    public final String getStringPreference(String key) {
        return preferences.getString(key, "");
    }

    public final String getStringPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final Set<String> getSetPreference(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }
    //endregion

    //region GET_PREFERENCES
    public final boolean getBooleanPreference(String key) {
        return getBooleanPreference(key, Boolean.FALSE);
    }

    public final boolean getBooleanPreference(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final float getFloatPreference(String key) {
        return preferences.getFloat(key, 0);
    }

    /**
     * The long fallback is widened to float, so very large values lose precision.
     */
    public final float getFloatPreference(String key, long defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public final int getIntegerPreference(String key) {
        return preferences.getInt(key, 0);
    }

    public final int getIntegerPreference(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final long getLongPreference(String key) {
        return preferences.getLong(key, 0);
    }

    public final long getLongPreference(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public final Set<String> getSetPreference(String key) {
        // A missing key returns null here, whereas getStringSetPreference(key) falls back to an
        // empty set.
        return preferences.getStringSet(key, null);
    }
    //endregion

    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /*
       General function to set preference. Values of any other type are not stored.
    */
    public final void set(String key, Object value) {
        // Only String, Long, Integer, Boolean and Float are written; for example set(key, 2.5)
        // passes a Double, matches no branch and leaves the stored value unchanged, as does a null
        // value, though apply() still runs.
        SharedPreferences.Editor editor = preferences.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);

        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);

        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);

        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);

        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);

        }
        editor.apply();
    }
}
