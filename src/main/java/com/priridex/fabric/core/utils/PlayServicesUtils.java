package com.priridex.fabric.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Reports whether Google Play services can be used now. Any non-zero status returns false, even
 * when an update dialog is shown.
 */
public final class PlayServicesUtils {
    public static boolean checkGooglePlaySevices(Context context) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // 0: Google Play services are available
        if (status != 0) {
            try {
                // 2: the installed Google Play services need an update; offer the fix dialog
                if (status == 2 && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, activity, 0);
                    // Shows the dialog only on a live activity and never stacks a second copy.
                    if (CentralUtils.isActivityAlive(activity) && errorDialog != null && !errorDialog.isShowing()) {
                        errorDialog.show();
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                LogUtils.logException(e);
            }
            return false;
        }
        return true;
    }

    /**
     * The SMS Retriever API utilizes the Google Play services APIs, so it may have inconsistent or varied
     * availability on different devices, based on the age of the device, the installed Google Play services version
     * and other factors.
     *
     * @returns true if google play service version is greater than 10.2
     */
    public static boolean isSmsRetrieverApiAvailable(Context context) {
        // The version of Google Play services installed on the device.
        int version = GoogleApiAvailability.getInstance().getApkVersion(context);
        // Strictly greater: a version of exactly 10200000 returns false.
        return version > 10200000;
    }
}
