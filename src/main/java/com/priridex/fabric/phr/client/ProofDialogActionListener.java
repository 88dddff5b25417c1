/*
 * Forwards any confirmation-dialog button press to the target fragment of UploadOrChooseFragment
 * as result code 2 with no data. It ignores which action was pressed, then dismisses the dialog.
 */
package com.priridex.fabric.phr.client;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class ProofDialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final UploadOrChooseFragment fragment;

    public ProofDialogActionListener(UploadOrChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDialogActionButtonClicked(int actionId, ConfirmationDialogFragment dialogFragment) {
        Fragment container = fragment;
        // The value 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so it differs from the
        // codes that onClick and onActivityResult forward.
        container.getTargetFragment().onActivityResult(container.getTargetRequestCode(), 2, null);
        dialogFragment.dismiss();
    }
}
