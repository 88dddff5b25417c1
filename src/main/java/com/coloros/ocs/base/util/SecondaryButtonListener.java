package com.coloros.ocs.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * <p>This tool class is used for judging whether OCS is installed.
 * <p>Note:检测ocs包是否已安装.
 */
public class SecondaryButtonListener {

    /**
     * <p>Detect whether ocs is installed or not.
     * <p>Note:检测ocs是否已安装.
     *
     * @param context application environment.
     * @return if the value is true ,ocs is successfully installed;otherwise ,it is not installed.
     */
    public static boolean isInstalled(Context context, String ocsPackageName) {
        // Zero marks "not found": a failed lookup leaves it unchanged, so the method returns
        // false.
        int uid = 0;
        try {
            uid = context.getPackageManager().getApplicationInfo(ocsPackageName,
                    PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            CartDrugsCallback.d("d", "OCS not found");
        }
        // True only when the lookup succeeds with a nonzero uid; exceptions other than
        // NameNotFoundException reach the caller.
        return uid != 0;
    }
}
