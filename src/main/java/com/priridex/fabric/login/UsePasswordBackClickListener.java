/*
 * Makes a back button on the password screen act like the system back press by forwarding clicks
 * to the host activity.
 */
package com.priridex.fabric.login;

import android.view.View;

public final class UsePasswordBackClickListener implements View.OnClickListener {
  public final UsePasswordFragment fragment;
  
  public UsePasswordBackClickListener(UsePasswordFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
