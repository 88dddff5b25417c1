package com.priridex.fabric.reviews;

import android.content.ContentResolver;
import android.database.Cursor;

/**
 * Loads, off the main thread, the latest appointments still waiting for the user's review (the
 * rows FeedbackAsyncQueryHelper selects) and hands the cursor to the callback.
 */
public final class ReviewLoader {

    public interface ReviewCallback {
        /**
         * The cursor is closed once this returns, so read it here and do not keep it.
         */
        void onLoaded(Cursor cursor);
    }

    private final FeedbackAsyncQueryHelper queryHelper;

    public ReviewLoader(ContentResolver contentResolver) {
        queryHelper = new FeedbackAsyncQueryHelper(contentResolver);
    }

    public void load(final ReviewCallback callback) {
        queryHelper.performQueryForLatestApptMandFeedback(callback::onLoaded);
    }
}
