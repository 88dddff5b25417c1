package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

/**
 * The "Add this PDF?" confirmation of a file picked through the file manager: the positive button
 * (663) returns the path as the result data with RESULT_OK and closes the picker, as the list's
 * own confirmation in PdfPickerFragment does; the negative button (418) only dismisses.
 */
public final class PdfPickerConfirmListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final PdfPickerActivity activity;
    public final String path;

    public PdfPickerConfirmListener(PdfPickerActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onDialogActionButtonClicked(int dialogActionId, ConfirmationDialogFragment dialog) {
        switch (dialogActionId) {
            case 663: {
                dialog.dismiss();
                Intent intentPdf = new Intent();
                intentPdf.setData(Uri.parse(path));
                activity.setResult(Activity.RESULT_OK, intentPdf);
                activity.finish();
                break;
            }
            case 418:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
