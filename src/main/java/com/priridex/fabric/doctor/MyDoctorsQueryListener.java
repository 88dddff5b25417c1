package com.priridex.fabric.doctor;

import android.database.Cursor;
import android.database.MergeCursor;

import com.priridex.fabric.core.utils.LogUtils;

public final class MyDoctorsQueryListener implements MyDoctorsFragment.AsyncQueryListener{

    public final MyDoctorsFragment myDoctorsFragment;

    public MyDoctorsQueryListener(MyDoctorsFragment myDoctorsFragment) {
        this.myDoctorsFragment = myDoctorsFragment;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // A null or empty result only clears loadingMore; an empty cursor is also closed.
        if (cursor != null && cursor.getCount() > 0) {
            // grow the per-row state array to cover the newly loaded rows
            int previousCount = myDoctorsFragment.checkedItems == null ? 0 : myDoctorsFragment.checkedItems.length;
            // The array covers the total row count. For example, 20 rows shown plus 15 new gives
            // an array of 35 with the first 20 copied.
            boolean[] checkedItems = new boolean[cursor.getCount() + previousCount];
            try {
                boolean[] oldCheckedItems = myDoctorsFragment.checkedItems;
                System.arraycopy(oldCheckedItems, 0, checkedItems, 0, oldCheckedItems.length);
            } catch (NullPointerException e) {
                LogUtils.logException(e);
            }
            myDoctorsFragment.checkedItems = checkedItems;
            // append the new rows after the ones already shown
            myDoctorsFragment.adapter.swapCursor(
                    new MergeCursor(new Cursor[]{myDoctorsFragment.adapter.getCursor(), cursor}));
            // The next load-more continues after the rows just appended.
            myDoctorsFragment.queryOffset += cursor.getCount();
        } else if (cursor != null) {
            cursor.close();
        }

        // Cleared on every completion so another load can start.
        myDoctorsFragment.isQueryRunning = false;
    }
}
