package com.priridex.fabric.filter;

import android.view.View;

/**
 * Holds no state, and onClick ignores the clicked view.
 */
public final class InternalFilterClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Only references the companion; no further action is taken.
        InternalFilterActivity.Companion companion = InternalFilterActivity.Companion;
    }
}
