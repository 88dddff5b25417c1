/*
 * Dismisses the confirmation dialog fragment when any of its action buttons is clicked, ignoring
 * which one; a null fragment is skipped.
 */
package com.priridex.fabric.core.utils;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class DismissDialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    @Override
    public final void onDialogActionButtonClicked(int which, com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
