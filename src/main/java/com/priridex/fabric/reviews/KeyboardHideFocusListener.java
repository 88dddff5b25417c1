/*
 * A focus listener that hides the soft keyboard for the fragment's activity whenever the watched
 * view gains focus. Losing focus does nothing.
 */
package com.priridex.fabric.reviews;

import android.view.View;

import com.priridex.fabric.core.utils.KeyboardUtils;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {

    public final SymptomsSuggestionListFragment fragment;

    public KeyboardHideFocusListener(SymptomsSuggestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.hideSoftKeyboard(fragment.getActivity());
        }
    }
}
