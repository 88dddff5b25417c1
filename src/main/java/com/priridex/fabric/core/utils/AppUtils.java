package com.priridex.fabric.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.priridex.fabric.core.CoreApplication;

public final class AppUtils {

    /** Preference flag read before any work is done; true sends the user to the upgrade screen. */
    public static final String PREF_VERSION_DEPRECATED = "version_deprecated";

    private static final String PROVIDER_SIDE_URL = "https://www.provider.example";

    private AppUtils() {
    }

    /**
     * Whether this app version has been marked deprecated in the app's preferences. Before the
     * core module is initialised there is no context to read them, so the version counts as
     * supported.
     */
    public static boolean isVersionDeprecated() {
        Context context = CoreApplication.Instance.getInstance().getContext();
        if (context == null) {
            return false;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_VERSION_DEPRECATED, false);
    }

    /** Opens this app's store page in the store app, or in a browser when there is none. */
    public static void openAppInPlayStore(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                LogUtils.logException(ignored);
            }
        }
    }

    /** Opens the providers' (doctors') website in a browser. */
    public static void startWebForProviderSide(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PROVIDER_SIDE_URL)));
        } catch (ActivityNotFoundException e) {
            LogUtils.logException(e);
        }
    }
}
