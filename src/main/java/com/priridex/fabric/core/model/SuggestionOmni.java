/*
 * Declares what a suggestion result set offers: a list of matches to fill and read, and a history
 * store to query, insert into and update. CallQueryHandler runs store operations on a worker
 * thread.
 */
package com.priridex.fabric.core.model;

import com.priridex.fabric.entity.BaseEntity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

public interface SuggestionOmni {

    void clearMatches();

    void addRecord(BaseEntity entity);

    void addRecord(BaseEntity entity, int position);

    BaseEntity getNode(int position);

    int getSize();

    void insertIntoHistory(Context context, BaseEntity entity);

    void updateHistory(Context context, Cursor cursor);

    Cursor getHistoryCursor(Context context, BaseEntity entity);

    /**
     * Its final onUpdateComplete only delegates to the base, which does nothing.
     */
    public final static class CallQueryHandler extends AsyncQueryHandler {
        public CallQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        public final void onUpdateComplete(int token, Object cookie, int result) {
            super.onUpdateComplete(token, cookie, result);
        }
    }
}
