// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.misc;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/** File and platform helpers of the library. */
public class Utils {

    /**
     * A cache directory named uniqueName: on external storage when it is mounted (or cannot be
     * removed), else in the app's internal cache dir.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File external = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            external = context.getExternalCacheDir();
        }
        File base = external != null ? external : context.getCacheDir();
        return new File(base.getPath() + File.separator + uniqueName);
    }

    /** Whether the platform has ViewPropertyAnimator (API 12). */
    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }
}
