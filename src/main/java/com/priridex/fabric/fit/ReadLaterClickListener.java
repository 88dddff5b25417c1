/*
 * Handles the read-later tap from DetailActivity's snackbar. It re-enables the bookmark menu item,
 * then either clears the snackbar builder's callback or opens ReadLaterActivity for a result.
 */
package com.priridex.fabric.fit;

import android.content.Intent;
import android.view.View;

import com.priridex.fabric.fit.misc.FitUtils;

public final class ReadLaterClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final boolean showReadLater;
    public final boolean hasBookmark;

    public ReadLaterClickListener(final DetailActivity activity, final boolean showReadLater, final boolean hasBookmark) {
        this.activity = activity;
        this.showReadLater = showReadLater;
        this.hasBookmark = hasBookmark;
    }

    @Override
    public void onClick(final View v) {
        // Runs in both branches, so the bookmark item becomes usable again whichever path is
        // taken.
        activity.bookmarkMenuItem.setEnabled(true);

        // With both flags set, only the snackbar's callback is cleared; otherwise
        // ReadLaterActivity opens for a result under READ_LATER_REQUEST.
        if (showReadLater && hasBookmark) {
            activity.snackbarBuilder.callback = null;
        } else {
            activity.startActivityForResult(new Intent(activity, ReadLaterActivity.class), FitUtils.READ_LATER_REQUEST);
        }
    }
}
