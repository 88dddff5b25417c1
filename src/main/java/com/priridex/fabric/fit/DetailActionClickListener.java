/*
 * Click handler that forwards its stored link and extra to DetailActivity.openInternalLink.
 */
package com.priridex.fabric.fit;

import android.view.View;

public final class DetailActionClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final String link;
    public final String extra;

    public DetailActionClickListener(final DetailActivity activity, final String link, final String extra) {
        this.activity = activity;
        this.link = link;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        // link and extra are captured when the listener is built, so each view opens the target it
        // was given.
        activity.openInternalLink(link, extra);
    }
}
