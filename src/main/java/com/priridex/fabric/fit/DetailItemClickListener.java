/*
 * Click handler that opens an internal link in DetailActivity using the link and extra captured at
 * construction.
 */
package com.priridex.fabric.fit;

import android.view.View;

public final class DetailItemClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final String link;
    public final String extra;

    public DetailItemClickListener(final DetailActivity activity, final String link, final String extra) {
        this.activity = activity;
        this.link = link;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        // Both values pass unchanged to openInternalLink.
        activity.openInternalLink(link, extra);
    }
}
