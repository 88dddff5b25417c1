/*
 * Shared pieces for SQL assembled by string concatenation and for the content provider URI, plus
 * helpers that normalise boolean strings and test cursors.
 */
package com.priridex.fabric.core.utils;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public final class DBUtils {
    public static final String TWO_TABLE_BULK_INSERT = "two_table_bulk_insert";
    public static final String CONTENT_AUTHORITY = "com.priridex.fabric.provider.data";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" +
            CONTENT_AUTHORITY);

    /**
     * Fragments start with a space so they can follow a name directly: "name" + TYPE_TEXT + UNIQUE
     * gives "name TEXT UNIQUE".
     */
    public static final String TYPE_BOOLEAN = " BOOLEAN";
    public static final String TYPE_TEXT = " TEXT";
    public static final String TYPE_INTEGER = " INTEGER";
    public static final String TYPE_DOUBLE = " DOUBLE PRECISION";
    public static final String TYPE_REAL = " REAL";
    public static final String TYPE_FLOAT = " FLOAT";
    public static final String PRIMARY_KEY = " PRIMARY KEY";
    public static final String UNIQUE = " UNIQUE";
    public static final String COMMA_SEP = ",";
    public static final String OPENING_BRACES = " (";
    public static final String CLOSING_BRACES = ")";
    public static final String ASCENDING = " ASC";
    public static final String GREATER_THAN_EQUAL_TO = " >=? ";
    public static final String EQUAL_TO = " =? ";
    /**
     * No leading space because the comparison fragments end with one: "a" + EQUAL_TO + AND + "b" +
     * EQUAL_TO gives "a =? AND b =? ".
     */
    public static final String AND = "AND ";
    public static final String DOT = ".";

    public static String getDbFormattedValue(String value) {
        // "true" or "false" in any case becomes "1" or "0"; anything else, including null and "",
        // comes back unchanged, so "TRUE" gives "1" and "yes" stays "yes".
        if (!TextUtils.isEmpty(value) && (value.equalsIgnoreCase("true")
                || value.equalsIgnoreCase("false"))) {
            value = value.equalsIgnoreCase("true") ? "1" : "0";
        }
        return value;
    }

    public static boolean isCursorEmpty(Cursor cursor) {
        // isClosed is tested before getCount, so a closed cursor counts as empty without being
        // asked its count.
        return cursor == null || cursor.isClosed() || cursor.getCount() <= 0;
    }
}
