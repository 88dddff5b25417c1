package com.priridex.fabric.phr.profile.questions;

import android.view.View;

/**
 * Set on a root view so taps stop there instead of passing to views below.
 */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Consumes clicks without acting on them.
     */
    @Override
    public void onClick(View view) {
        // No-op
    }
}
