/*
 * AsyncQueryHandler bound to a content resolver. Its delete-complete callback only passes through
 * to the base class and adds no handling of its own.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class DeleteQueryHandler extends AsyncQueryHandler {
    public DeleteQueryHandler(ContentResolver cr) {
        super(cr);
    }

    @Override
    public final void onDeleteComplete(int token, Object cookie, int result) {
        super.onDeleteComplete(token, cookie, result);
    }
}
