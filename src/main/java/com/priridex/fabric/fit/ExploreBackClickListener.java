/*
 * Routes Explore's back button to the activity's normal back handling.
 */
package com.priridex.fabric.fit;

import android.view.View;

public final class ExploreBackClickListener implements View.OnClickListener {
    public final ExploreActivity activity;

    public ExploreBackClickListener(final ExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so any back logic the activity defines also runs.
        activity.onBackPressed();
    }
}
