/*
 * Declares what a suggestion list must offer: indexed access to its matches and a history kept
 * through a content provider, plus a shared AsyncQueryHandler for those provider calls.
 */
package com.priridex.fabric.entity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

public interface SuggestionOmni {
    void updateHistory(Context context, Cursor cursor);

    void insertIntoHistory(Context context, BaseEntity baseEntity);

    BaseEntity getNodeFromCursor(Cursor cursor);

    void clearMatches();

    BaseEntity getNode(int index);

    Cursor getHistoryCursor(Context context, BaseEntity baseEntity);

    int getSize();

    void addRecord(BaseEntity baseEntity);

    void addRecord(BaseEntity baseEntity, int index);

    /**
     * onUpdateComplete only calls super, so a finished update triggers nothing further.
     */
    class CallQueryHandler extends AsyncQueryHandler {

        public CallQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onUpdateComplete(int token, Object cookie, int result) {
            super.onUpdateComplete(token, cookie, result);
        }
    }
}
