/*
 * Closes the name and contact view's country selection dialog on click, without changing the
 * stored country code.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.view.View;

/**
 * Click to dismiss country selection
 */
public final class NameContactDismissClickListener implements View.OnClickListener {
    public final NameContactView nameContactView;

    public NameContactDismissClickListener(NameContactView nameContactView) {
        this.nameContactView = nameContactView;
    }

    @Override
    public void onClick(View view) {
        nameContactView.dialog.dismiss();
    }
}
