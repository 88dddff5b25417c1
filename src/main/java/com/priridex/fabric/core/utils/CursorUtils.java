package com.priridex.fabric.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Cursor helpers: closing, the empty check and a loader for one query.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * A cursor that is null, has no rows or is closed counts as empty.
     */
    public static boolean isCursorEmpty(Cursor cursor) {
        return cursor == null || cursor.isClosed() || cursor.getCount() <= 0;
    }

    public static CursorLoaderCompat newCursorLoader(Context context, Uri uri, String[] projection,
                                                     String selection, String[] selectionArgs,
                                                     String sortOrder) {
        return new CursorLoaderCompat(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
