package com.priridex.fabric.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.priridex.fabric.core.CoreApplication;

public final class AppUtils {

    private static final String PROVIDER_SIDE_URL = "https://www.provider.example";

    private AppUtils() {
    }

    /**
     * Whether this app's build is older than Remote Config's last supported build number. Before
     * the core module is initialised there is no context to read the build from, so the version
     * counts as supported.
     */
    public static boolean isVersionDeprecated() {
        Context context = CoreApplication.Instance.getInstance().getContext();
        if (context == null) {
            return false;
        }
        try {
            long build = PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
            return build < FirebaseRemoteConfig.getInstance().getLong(FireBaseUtils.CONFIG_LAST_SUPPORTED_BUILD_NUMBER);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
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
