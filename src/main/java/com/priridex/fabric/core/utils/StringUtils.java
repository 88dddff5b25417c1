package com.priridex.fabric.core.utils;

import android.text.TextUtils;
import android.util.Patterns;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty, blank, or the literal "null" that some API fields carry. */
    public static boolean isEmptyString(CharSequence value) {
        return value == null || TextUtils.isEmpty(value.toString().trim()) || "null".equalsIgnoreCase(value.toString().trim());
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isValidEmail(CharSequence email) {
        return !isEmptyString(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }
}
