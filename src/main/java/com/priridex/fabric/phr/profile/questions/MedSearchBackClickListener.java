/*
 * Click listener that finishes the activity hosting the given MedSearchFragment, ending that
 * screen without setting any result.
 */
package com.priridex.fabric.phr.profile.questions;

import android.view.View;

public final class MedSearchBackClickListener implements View.OnClickListener {
    public final MedSearchFragment fragment;

    public MedSearchBackClickListener(MedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
