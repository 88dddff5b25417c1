/*
 * Static helpers over the one SharedPreferences object returned by
 * FabricApplication.getSharedPreference: typed getters with fixed or caller-given defaults, a
 * setter that switches on type, removal, clearing and integer counters. Every write goes through
 * an editor and apply, which updates the in-memory values at once and saves to disk in the
 * background, so a read right after a write already sees the new value.
 */
package com.priridex.fabric.misc;

import android.content.Context;
import android.content.SharedPreferences;

import com.priridex.fabric.FabricApplication;

@Deprecated
public class PreferenceUtils {

    public static String getStringPrefs(Context context, String key) {
        // A missing key yields the empty string, not null.
        return FabricApplication.getSharedPreference(context).getString(key, "");
    }

    public static String getStringPrefs(Context context, String key,
            String defaultValue) {
        return FabricApplication.getSharedPreference(context).getString(
                key, defaultValue);
    }

    public static boolean contains(Context context, String key) {
        return FabricApplication.getSharedPreference(context).contains(key);
    }

    public static long getLongPrefs(Context context, String key, long defaultValue) {
        return FabricApplication.getSharedPreference(context).getLong(key, defaultValue);
    }

    public static long getLongPrefs(Context context, String key) {
        return FabricApplication.getSharedPreference(context).getLong(key, 0L);
    }

    public static void set(Context context, String key, Object value) {
        final SharedPreferences.Editor prefEditor = FabricApplication.getSharedPreference(context).edit();
        // The runtime type of value picks the put method. Any other type, or null, matches no
        // branch, so apply runs with no pending change and nothing is stored; a Double such as 1.5
        // is not stored either, since only Float is handled.
        if (value instanceof String) {
            prefEditor.putString(key, (String) value);
        } else if (value instanceof Long) {
            prefEditor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            prefEditor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            prefEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            prefEditor.putFloat(key, (Float) value);
        }
        prefEditor.apply();
    }

    public static void remove(Context context, String key) {
        final SharedPreferences.Editor prefEditor = FabricApplication.getSharedPreference(context).edit();
        prefEditor.remove(key);
        prefEditor.apply();
    }

    public static float getFloatPrefs(Context context, String key) {
        return FabricApplication.getSharedPreference(context).getFloat(key, 0.0f);
    }

    public static Boolean getBooleanPrefs(Context context, String key) {
        // The primitive result is boxed, so this never returns null.
        return FabricApplication.getSharedPreference(context).getBoolean(key, false);
    }

    public static Boolean getBooleanPrefs(Context context, String key,
            boolean defaultValue) {
        return FabricApplication.getSharedPreference(context).getBoolean(key,
                defaultValue);
    }

    public static int getIntegerPrefs(Context context, String key) {
        return FabricApplication.getSharedPreference(context).getInt(key, 0);
    }

    public static int getIntegerPrefs(Context context, String key, int defaultValue) {
        return FabricApplication.getSharedPreference(context).getInt(key, defaultValue);
    }

    public static void incrementInt(Context context, String key) {
        // A missing key reads as 0, so the first call stores 1; with 4 stored, the next call
        // stores 5.
        int incrementedValue = getIntegerPrefs(context, key) + 1;
        SharedPreferences.Editor prefEditor = FabricApplication.getSharedPreference(context).edit();
        prefEditor.putInt(key, incrementedValue);
        prefEditor.apply();
    }

    public static void decrementInt(Context context, String key) {
        // A missing key reads as 0, so the first call stores -1.
        int decrementedValue = getIntegerPrefs(context, key) - 1;
        SharedPreferences.Editor prefEditor = FabricApplication.getSharedPreference(context).edit();
        prefEditor.putInt(key, decrementedValue);
        prefEditor.apply();
    }

    public static void clear(Context context) {
        // Removes every key in this preference file, not only keys written through this class.
        FabricApplication.getSharedPreference(context).edit().clear().apply();
    }
}
