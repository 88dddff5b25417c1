/*
 * A click handler that closes the given SearchInsuranceActivity by calling finish whenever its
 * view is clicked.
 */
package com.priridex.fabric.filter;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SearchInsuranceActivity activity;

    public FinishOnClickListener(SearchInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
