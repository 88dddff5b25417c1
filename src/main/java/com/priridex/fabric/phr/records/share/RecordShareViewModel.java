/*
 * Holds the recipient name and phone number as observable fields for data binding, and forwards
 * contact-pick clicks and text-field focus changes to the listener, which is the share fragment.
 */
package com.priridex.fabric.phr.records.share;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.priridex.phr.records.share.RecordShareListener;

public final class RecordShareViewModel {
    public ObservableField<String> name = new ObservableField<>("");

    public ObservableField<String> number = new ObservableField<>("");

    public RecordShareListener mListener;

    public RecordShareViewModel(RecordShareListener listener, String code) {
        this.mListener = listener;
        // The number field starts prefilled with the dial code passed in.
        number.set(code);
    }

    public void onClickPickContact(View view) {
        mListener.pickContact();
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof EditText) {
            mListener.focusChange(v.getId(), hasFocus);
        }
    }
}
