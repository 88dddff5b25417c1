/*
 * Runs asynchronous deletes against a content resolver. When a delete completes, it notifies
 * observers of the group-record join URI and then hands control back to the delete's callback.
 */
package com.priridex.fabric.phr.records;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.priridex.phr.model.newtimeline.RecordGroup;

import java.util.ArrayList;

public final class RecordDeleteQueryHandler extends AsyncQueryHandler {
    public final RecordDelete delete;
    public final Boolean askReason;
    public final ArrayList identifiers;

    public RecordDeleteQueryHandler(RecordDelete delete, ContentResolver resolver, Boolean askReason, ArrayList identifiers) {
        super(resolver);
        this.delete = delete;
        this.askReason = askReason;
        this.identifiers = identifiers;
    }

    @Override
    public final void onDeleteComplete(int token, Object cookie, int result) {
        super.onDeleteComplete(token, cookie, result);
        delete.mCxt.getContentResolver().notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null);

        // askReason is unboxed here, so it must not be null. True passes the deleted identifiers
        // on so a reason can be asked for, and false just hides the loader.
        if (askReason) {
            delete.mCallback.askReason(identifiers);
        } else {
            delete.mCallback.hideLoader(true);
        }
    }
}
