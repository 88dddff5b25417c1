/*
 * Copies the weight dialog's chosen number into the form's weight text, which the done handler
 * later stores as the profile weight.
 */
package com.priridex.fabric.consult.ask;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class WeightPickerClickListener implements DialogInterface.OnClickListener {
    public final AdditionalInfoFragment fragment;
    public final NumberPicker numberPicker;

    public WeightPickerClickListener(AdditionalInfoFragment fragment, NumberPicker numberPicker) {
        this.fragment = fragment;
        this.numberPicker = numberPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {

        // Clearing focus first commits a value typed into the picker, so getValue returns it.
        numberPicker.clearFocus();
        int sdata = numberPicker.getValue();

        fragment.weightText.setText(String.valueOf(sdata));
        dialog.dismiss();
    }
}
