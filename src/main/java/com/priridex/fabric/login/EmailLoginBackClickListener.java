/*
 * Click handler that hides the soft keyboard and then delivers a back press to the fragment's host
 * activity.
 */
package com.priridex.fabric.login;

import android.view.View;

import com.priridex.fabric.core.utils.KeyboardUtils;

public class EmailLoginBackClickListener implements View.OnClickListener {

    final EmailLoginFragment fragment;

    public EmailLoginBackClickListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both calls dereference getActivity(), so the fragment must still be attached when the
        // click arrives.
        KeyboardUtils.hideSoftKeyboard(fragment.getActivity());
        fragment.getActivity().onBackPressed();
    }
}
