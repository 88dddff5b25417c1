/*
 * Null-tolerant equality and a digits check that rejects empty input.
 */
package com.priridex.fabric.utils;

import android.text.TextUtils;

public final class PriridexTextUtils {

    public static boolean equals(Object a, Object b) {
        return (a == b)
                || (a != null && a.equals(b));
    }

    /**
     * TextUtils.isDigitsOnly returns true for "", so empty and null give false here.
     */
    public static boolean isDigitsOnly(CharSequence string) {
        return !TextUtils.isEmpty(string) && TextUtils.isDigitsOnly(string);
    }

}
