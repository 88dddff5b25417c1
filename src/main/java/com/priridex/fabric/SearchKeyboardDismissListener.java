/*
 * Hides the soft keyboard for a NewCityFragment's view when the editor's Done action fires.
 */
package com.priridex.fabric;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.priridex.fabric.core.utils.CentralUtils;

public final class SearchKeyboardDismissListener implements TextView.OnEditorActionListener {
  public final NewCityFragment fragment;

  public SearchKeyboardDismissListener(NewCityFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only Done is consumed; other actions return false and get the default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      // When the activity is dead the keyboard is left alone, but Done is still reported as
      // handled.
      if (CentralUtils.isActivityAlive(fragment.getActivity())) {
        InputMethodManager imm = (InputMethodManager) fragment.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
        }
      }
      return true;
    }
    return false;
  }
}
