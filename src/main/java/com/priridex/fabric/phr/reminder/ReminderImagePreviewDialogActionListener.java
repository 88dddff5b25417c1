/*
 * Handles clicks on the preview screen's confirmation dialog. Button 418 only dismisses the
 * dialog. Button 663 returns RESULT_OK with an extra to whoever started the preview and closes it.
 * Other ids do nothing.
 */
package com.priridex.fabric.phr.reminder;

import android.app.Activity;
import android.content.Intent;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class ReminderImagePreviewDialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final ReminderImagePreviewFragment fragment;

    public ReminderImagePreviewDialogActionListener(ReminderImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogActionButtonClicked(int buttonId, ConfirmationDialogFragment confirmationDialog) {
        switch (buttonId) {
            case 418:
                confirmationDialog.dismiss();
                break;
            case 663:
                Intent intent = new Intent();
                // The extra rides in the Intent that the starting activity receives in
                // onActivityResult, together with RESULT_OK set below.
                intent.putExtra("result_type_image", 18815);
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                // setResult must come before finish, or the caller would not receive this result.
                fragment.getActivity().finish();
                break;
        }
    }
}
