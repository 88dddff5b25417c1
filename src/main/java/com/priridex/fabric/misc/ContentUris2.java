package com.priridex.fabric.misc;

import android.net.Uri;
import android.text.TextUtils;

import com.priridex.fabric.core.utils.DBUtils;

/**
 * Content URIs of the app's provider, and the SQL pieces that pack the rows of a group into one
 * column (GROUP_CONCAT with a separator) and unpack them again.
 */
public final class ContentUris2 {

    public static final Uri BASE_CONTENT_URI = DBUtils.BASE_CONTENT_URI;
    public static final Uri BASE_URI = DBUtils.BASE_CONTENT_URI;
    public static final Uri baseUri = DBUtils.BASE_CONTENT_URI;
    public static final Uri baseContentUri = DBUtils.BASE_CONTENT_URI;

    private ContentUris2() {
    }

    /** SQL for the column, or the default value when it is NULL. */
    public static String withDefault(String column, String defaultValue) {
        return "IFNULL(" + column + "," + defaultValue + ")";
    }

    /** SQL joining the expression over the rows of a group, separated by the quoted separator. */
    public static String escape(String expression, String quotedSeparator) {
        return "GROUP_CONCAT(" + expression + "," + quotedSeparator + ")";
    }

    /** The values packed by {@link #escape}; null when the column was NULL. */
    public static String[] split(String packed, String separatorRegex) {
        if (packed == null) {
            return null;
        }
        return packed.split(separatorRegex, -1);
    }

    public static String valueAt(String[] values, int index) {
        if (values == null || index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }

    public static int intValueAt(String[] values, int index) {
        String value = valueAt(values, index);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
