/*
 * Bridges entity objects and Android's SQLite-style storage types. Subclasses expose their fields
 * by name through get. getContenValues turns a list of those names into one ContentValues row. The
 * two static helpers each read one column from a Cursor by name and return a fallback value, not
 * an error, when the column is absent.
 */
package com.priridex.fabric.entity;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class BaseEntity {
    /**
     * Returns the value for a column name. A null return becomes SQL NULL. A value of any type
     * other than String, Integer, Long, Double or Boolean is left out of the result entirely.
     */
    protected abstract Object get(String property);

    public final ContentValues getContenValues(String[] properties) {
        ContentValues contentValues = new ContentValues();
        for (String property : properties) {
            Object propertyValue = get(property);
            if (propertyValue == null) {
                // A null _id, matched ignoring case, is omitted rather than stored as NULL, so the
                // resulting row carries no _id key at all.
                if (property.compareToIgnoreCase(BaseColumns._ID) != 0) {
                    contentValues.putNull(property);
                }
            } else if (propertyValue instanceof String) {
                contentValues.put(property, (String) propertyValue);
            } else if (propertyValue instanceof Integer) {
                contentValues.put(property, (Integer) propertyValue);
            } else if (propertyValue instanceof Long) {
                contentValues.put(property, (Long) propertyValue);
            } else if (propertyValue instanceof Double) {
                contentValues.put(property, (Double) propertyValue);
            } else if (propertyValue instanceof Boolean) {
                contentValues.put(property, (Boolean) propertyValue);
            }
        }
        return contentValues;
    }

    /**
     * Correctly spelled alias that delegates to getContenValues, so both names give identical
     * results.
     */
    public final ContentValues getContentValues(String[] properties) {
        return getContenValues(properties);
    }

    public static String getCursorString(Cursor cursor, String property) {
        int columnIndex = cursor.getColumnIndex(property);
        // getColumnIndex gives -1 for an unknown column, and that case maps to null here.
        return columnIndex != -1 ? cursor.getString(columnIndex) : null;
    }

    public static int getCursorInt(Cursor cursor, String property) {
        int columnIndex = cursor.getColumnIndex(property);
        // An absent column yields 0, which callers cannot tell apart from a stored 0.
        return columnIndex != -1 ? cursor.getInt(columnIndex) : 0;
    }
}
