/*
 * Applies the feet and inch values from the height dialog to the form. It fills the height text
 * and the centimetre string that the done handler later copies into the profile.
 */
package com.priridex.fabric.consult.ask;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.priridex.fabric.R;

public final class HeightPickerClickListener implements DialogInterface.OnClickListener {
    public final AdditionalInfoFragment fragment;
    public final NumberPicker feetNumberPicker;
    public final NumberPicker inchNumberPicker;

    public HeightPickerClickListener(AdditionalInfoFragment fragment, NumberPicker feetNumberPicker, NumberPicker inchNumberPicker) {
        this.fragment = fragment;
        this.feetNumberPicker = feetNumberPicker;
        this.inchNumberPicker = inchNumberPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        feetNumberPicker.clearFocus();
        inchNumberPicker.clearFocus();
        int feetData = feetNumberPicker.getValue();
        int inchData = inchNumberPicker.getValue();
        // Zero feet and zero inches means no height: the text is emptied and the centimetre value
        // becomes "0".
        if (feetData == 0 && inchData == 0) {
            fragment.heightText.setText("");
            fragment.heightCms = String.valueOf(0);
        } else {
            // For example, 5 feet 7 inches gives (5 * 12 + 7) * 2.54 = 170.18 cm, stored as the
            // string of that float.
            fragment.heightText.setText(fragment.getString(R.string.feet_inches, feetData, inchData));
            // Feet and inches converted to centimetres
            fragment.heightCms = String.valueOf((float) ((feetData * 12 + inchData) * 2.54));
        }
        dialog.dismiss();
    }
}
