package com.priridex.fabric.fit.misc;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Makes a text view shrink its text size to fit its bounds.
 */
public final class AutoFitHelper {

    private AutoFitHelper() {
    }

    public static void create(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
