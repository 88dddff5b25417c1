/*
 * A cursor-backed list adapter whose rows can all be disabled at once through the public flag, and
 * whose item ids are read directly from the cursor's row id column.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

public class SimpleCursorAdapterPlus extends SimpleCursorAdapter {

    public boolean mIsEnabled = true;

    public SimpleCursorAdapterPlus(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    @Override
    public final boolean isEnabled(int position) {
        return mIsEnabled;
    }

    @Override
    public final long getItemId(int position) {
        // Stays 0 if the data is invalid, the cursor is null or closed, or the cursor cannot move
        // to the position, so callers get 0 rather than an exception.
        long ret = 0;

        if (mDataValid && mCursor != null && !mCursor.isClosed()) {
            Cursor cursor = mCursor;

            if (cursor.moveToPosition(position)) {
                ret = cursor.getLong(mRowIDColumn);
            }
        }

        return ret;
    }
}
