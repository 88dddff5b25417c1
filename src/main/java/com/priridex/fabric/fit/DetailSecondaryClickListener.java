/*
 * Click handler that passes its captured link and extra unchanged to
 * DetailActivity.openInternalLink.
 */
package com.priridex.fabric.fit;

import android.view.View;

public final class DetailSecondaryClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final String link;
    public final String extra;

    public DetailSecondaryClickListener(final DetailActivity activity, final String link, final String extra) {
        this.activity = activity;
        this.link = link;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        // The clicked view itself is ignored; only the stored values matter.
        activity.openInternalLink(link, extra);
    }
}
