/*
 * Closes a ConfirmationDialogFragment from its button-click callback; kind, fixed at construction,
 * chooses whether every button closes it or only the positive one.
 */
package com.zenvania.droid.plus.common;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class DialogDismissListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    @Override // com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment.OnDialogActionButtonClickListener
    public final void onDialogActionButtonClicked(int id, ConfirmationDialogFragment confirmationDialogFragment) {
        switch (this.kind) {
            case 0:
                confirmationDialogFragment.dismiss();
                return;
            default:
                // With a nonzero kind, a click whose id is not BUTTON_POSITIVE returns without
                // calling dismiss, so the dialog stays showing.
                if (id == ConfirmationDialogFragment.BUTTON_POSITIVE) {
                    confirmationDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    // 0 dismisses on any button; otherwise only the positive button (663) dismisses
    public final int kind;
}
