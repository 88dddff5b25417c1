/*
 * Handles the two action buttons of a confirmation dialog shown over the PDF picker: one hands the
 * picked uri back as the activity's result and finishes it, the other only closes the dialog. The
 * activity and uri string are captured at construction and passed to static helpers when a button
 * is clicked.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class SecondaryButtonListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final PdfPickerActivity activity;
    public final String uriString;

    public SecondaryButtonListener(PdfPickerActivity activity, String uriString) {
        this.activity = activity;
        this.uriString = uriString;
    }

    @Override
    public final void onDialogActionButtonClicked(int which, ConfirmationDialogFragment confirmationDialogFragment) {
        symbol(which, confirmationDialogFragment, activity, uriString);
    }

    /**
     * Any other id falls through the switch and leaves the dialog open.
     */
    private static void symbol(int which, ConfirmationDialogFragment confirmationDialogFragment, PdfPickerActivity activity, String uriString) {
        // Dialog action ids: 663 returns the picked uri, 418 only closes the dialog
        switch (which) {
            case 663:
                action(activity, uriString, confirmationDialogFragment);
                break;

            case 418:
                confirmationDialogFragment.dismiss();
                break;
        }
    }

    private static void action(PdfPickerActivity activity, String uriString,
            ConfirmationDialogFragment confirmationDialogFragment) {
        confirmationDialogFragment.dismiss();

        Intent intent = new Intent();
        // The caller of the picker reads this uri from the result intent's data.
        intent.setData(Uri.parse(uriString));

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
