package com.priridex.feature.consult.video;

import android.app.PictureInPictureParams;

/** Enables automatic entry into picture-in-picture mode. */
public final class PipParamsHelper {
    /**
     * setAutoEnterEnabled exists only from API 31, so callers must check the SDK level first.
     */
    public static void enableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(true);
    }
}
