/*
 * Receives the results of asynchronous content-resolver queries and passes each cursor to
 * DrugDbReader, together with the callback registered under that query's token.
 */
package com.priridex.fabric.module.order.data;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

public final class DrugQueryHandler extends AsyncQueryHandler {

    public final DrugDbReader reader;

    public DrugQueryHandler(DrugDbReader reader, ContentResolver cr) {
        super(cr);
        this.reader = reader;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        DrugDbReader drugDbReader = this.reader;
        drugDbReader.loadDrugsFromCursor(cursor, drugDbReader.pendingCallbacks.get(token));
        // The cursor is closed right after loading, so loadDrugsFromCursor must finish reading it
        // before it returns.
        if (cursor != null) {
            cursor.close();
        }
    }
}
