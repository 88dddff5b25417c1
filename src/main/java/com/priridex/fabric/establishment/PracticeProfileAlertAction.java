/*
 * Kotlin Function0 callback that, when invoked, shows an alert dialog on the profile fragment's
 * activity. It uses the dismiss and feedback_blur_text strings, passes null or true for the other
 * arguments, and returns null.
 */
package com.priridex.fabric.establishment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

public final class PracticeProfileAlertAction implements Function0 {
    public final PracticeProfileFragment fragment;

    public PracticeProfileAlertAction(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DialogUtils.showAlertDialog(fragment.getActivity(), null, fragment.getString(R.string.dismiss), null,
                fragment.getString(R.string.feedback_blur_text), null, true, null);
        return null;
    }
}
