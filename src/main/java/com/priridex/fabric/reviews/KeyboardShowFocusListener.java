/*
 * A focus listener that, when the watched view gains focus, sets the soft-input mode of the
 * fragment activity's window to always-visible, so the keyboard shows. Losing focus is ignored.
 */
package com.priridex.fabric.reviews;

import android.view.View;
import android.view.WindowManager;

public final class KeyboardShowFocusListener implements View.OnFocusChangeListener {

    public final SymptomsSuggestionListFragment fragment;

    public KeyboardShowFocusListener(SymptomsSuggestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
