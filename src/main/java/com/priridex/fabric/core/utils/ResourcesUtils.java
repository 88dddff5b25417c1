package com.priridex.fabric.core.utils;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Use this for reading/fetching the information from resources
 * For e.g, reading text from asset.
 */
public final class ResourcesUtils {
    public final Context context;

    @Inject
    public ResourcesUtils(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Returns the String for a given file in asset folder
     *
     * @param context  refer app's context
     * @param fileName in the asset folder of the project
     * @return String
     */
    @kotlin.Deprecated(message = "Use dependency injection instead")
    public static String getStringAsset(Context context, String fileName) {
        String string = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Decodes with the platform default charset, which is UTF-8 on Android.
            string = new String(buffer);
        } catch (IOException e) {
            LogUtils.logException(e);
        }

        return string;
    }

    public final String getStringAsset(String fileName) {
        // Uses the injected application context, so no activity is held.
        return getStringAsset(context, fileName);
    }
}
