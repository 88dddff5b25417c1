/*
 * On any touch of the doctor search box, its suggestion drop-down opens if the text is empty, and
 * the touched view then takes focus. Returning false lets the view handle the touch as usual.
 */
package com.priridex.fabric.establishment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public final class PracticeDoctorTouchListener implements View.OnTouchListener {
    public final PracticeDoctorFragment fragment;

    public PracticeDoctorTouchListener(PracticeDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PracticeDoctorFragment fragment = this.fragment;
        if (TextUtils.isEmpty(fragment.searchEditText.getEditableText().toString())) {
            fragment.searchEditText.showDropDown();
        }
        view.requestFocus();
        return false;
    }
}
