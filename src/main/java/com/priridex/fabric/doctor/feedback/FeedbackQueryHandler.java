package com.priridex.fabric.doctor.feedback;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Adds no callbacks of its own, so completed operations reach only AsyncQueryHandler's empty
 * default handlers.
 */
public final class FeedbackQueryHandler extends AsyncQueryHandler {

    /**
     * @param contentResolver the content resolver used for the query
     */
    public FeedbackQueryHandler(final ContentResolver contentResolver) {
        super(contentResolver);
    }

}
