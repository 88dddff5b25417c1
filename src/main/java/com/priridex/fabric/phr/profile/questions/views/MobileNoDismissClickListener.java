/*
 * Closes the mobile number view's country selection dialog on click, leaving the chosen country
 * code as it was.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.view.View;

/**
 * On Dismiss country selection click
 */
public final class MobileNoDismissClickListener implements View.OnClickListener {
    public final MobileNoView mobileNoView;

    public MobileNoDismissClickListener(MobileNoView mobileNoView) {
        this.mobileNoView = mobileNoView;
    }

    @Override
    public void onClick(View view) {
        mobileNoView.countryDialog.dismiss();
    }
}
