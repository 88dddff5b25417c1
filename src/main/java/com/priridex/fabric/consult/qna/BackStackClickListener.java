/*
 * Click handler that closes the current screen by popping the top entry off the fragment manager's
 * back stack.
 */
package com.priridex.fabric.consult.qna;

import android.view.View;

public final class BackStackClickListener implements View.OnClickListener {

    public final DoctorAllAnswerFragment fragment;

    public BackStackClickListener(DoctorAllAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getFragmentManager().popBackStack();
    }
}
