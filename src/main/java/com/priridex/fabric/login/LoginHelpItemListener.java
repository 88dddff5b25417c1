/*
 * Handles taps on the login help bottom sheet of the password screen. The tapped label is compared
 * with the customer support string to pick between a support email and a forgot-password web page,
 * and each choice is tracked as an analytics interaction before the sheet is dismissed.
 */
package com.priridex.fabric.login;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.Utils;

public final class LoginHelpItemListener implements BottomSheetItemAdapter.ItemListener {
  public final UsePasswordFragment fragment;
  
  public LoginHelpItemListener(UsePasswordFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(String item) {
    // Matching is by displayed text, so the adapter's labels must equal these resource strings
    // exactly; a null item would throw here.
    if (item.equals(fragment.getResources().getString(R.string.contact_customer_support))) {
      AccountHelper.trackAuthenticationOtherInteracted("customer_support");
      new SupportUtils(new PreferenceUtils(fragment.getContext())).sendLoginTroubleEmail(fragment.getContext());
    } else if (CentralUtils.isActivityAlive(fragment.getActivity())) {
      AccountHelper.trackAuthenticationOtherInteracted("forgot_password");
      if (CentralUtils.isActivityAlive(fragment.getActivity())) {
        FragmentActivity activity = fragment.getActivity();
        String title = fragment.getResources().getString(R.string.forget_password);
        Double maxDistance = Utils.MAX_DISTANCE;
        WebViewActivity.start(activity, title, "https://accounts.healthapp.example/forgot_password");
      }
    }
    // Runs for both branches, even when the activity check failed and no page opened.
    fragment.bottomSheetDialog.dismiss();
  }
}
