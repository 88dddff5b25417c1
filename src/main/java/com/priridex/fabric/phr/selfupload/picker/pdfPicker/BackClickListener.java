/*
 * Finishes the PdfPickerActivity it was built with on any click; PdfPickerActivity sets it on its
 * toolbar's navigation icon.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PdfPickerActivity activity;

    public BackClickListener(PdfPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
