/*
 * Query callback that shows or hides the fragment's prescription tile depending on whether the
 * query returned any row, and records the outcome in showPrescribedBy. A null or empty cursor
 * hides the tile, and the cursor is closed here after use.
 */
package com.priridex.fabric.phr.reminder;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.view.View;

public final class ReminderExistenceQueryHandler extends AsyncQueryHandler {

    public final AddReminderFragment fragment;

    public ReminderExistenceQueryHandler(AddReminderFragment fragment, ContentResolver cr) {
        super(cr);
        this.fragment = fragment;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        if (cursor != null && cursor.getCount() > 0) {
            fragment.showPrescribedBy = true;
            fragment.prescriptionTile.setVisibility(View.VISIBLE);
        } else {
            fragment.showPrescribedBy = false;
            fragment.prescriptionTile.setVisibility(View.GONE);
        }
        if (cursor != null) {
            cursor.close();
        }
    }
}
