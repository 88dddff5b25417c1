/*
 * Click listener for a back control in AllCenterFragment that gives the parent fragment's pre-pop
 * hook priority over a plain back-stack pop.
 */
package com.priridex.fabric.establishment.AllCenter;

import android.view.View;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.BackstackPrepopHolder;

/**
 * Handles back navigation: defers to the parent's pre-pop listener if there is one, otherwise
 * pops the back stack.
 */
public final class BackNavClickListener implements View.OnClickListener {

  public final AllCenterFragment fragment;

  public BackNavClickListener(AllCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Does nothing once the host activity is gone, so a late click never reaches the fragment
    // manager.
    if (CentralUtils.isActivityAlive(fragment.getActivity())) {
      if (fragment.getParentFragment() != null && fragment.getParentFragment()
          instanceof BackstackPrepopHolder
          && ((BackstackPrepopHolder) fragment.getParentFragment()).getBackStackPrePopListener()
          != null) {
        ((BackstackPrepopHolder) fragment.getParentFragment()).getBackStackPrePopListener()
            .onBackStackPrePop();
      } else if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
        // Popping only when entries exist means a click with an empty back stack does nothing.
        fragment.getActivity().getSupportFragmentManager().popBackStack();
      }
    }
  }
}
