/*
 * Sends the bookmark request when a snackbar closes through its action button, but only if the
 * callback was built with bookmarkOnDismiss.
 */
package com.priridex.fabric.fit;

import com.google.android.material.snackbar.Snackbar;

public final class BookmarkSnackbarCallback extends Snackbar.Callback {
    public final DetailActivity activity;
    public final boolean bookmarkOnDismiss;

    public BookmarkSnackbarCallback(final DetailActivity activity, final boolean bookmarkOnDismiss) {
        super();
        this.activity = activity;
        this.bookmarkOnDismiss = bookmarkOnDismiss;
    }

    @Override
    public void onDismissed(final Snackbar snackbar, final int event) {
        // Swipes, timeouts and other dismiss events do nothing; the action button alone triggers
        // the request.
        if (bookmarkOnDismiss && event == Snackbar.Callback.DISMISS_EVENT_ACTION) {
            activity.sendBookmarkRequest();
        }
    }
}
