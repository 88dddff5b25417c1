/*
 * Click listener that sends a tap, such as one on the toolbar's navigation icon, to the activity's
 * back handling.
 */
package com.priridex.fabric.consult.paid;

import android.view.View;

public final class BackPressListener implements View.OnClickListener {
    public final DocDetailsActivity activity;

    public BackPressListener(DocDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
