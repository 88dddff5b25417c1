/*
 * Handles a tap in the email-login bottom sheet by comparing the tapped label with a string
 * resource. A match starts a login-trouble support email, and any other label opens the
 * forgot-password page in a WebViewActivity. The sheet is dismissed in both cases.
 */
package com.priridex.fabric.login;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

public class EmailLoginItemListener implements BottomSheetItemAdapter.ItemListener {

    final EmailLoginFragment fragment;

    public EmailLoginItemListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String name) {
        // Matching uses the localized label text, so the names the adapter passes must come from
        // the same string resources.
        if (name.equals(fragment.getResources().getString(R.string.contact_customer_support))) {
            SupportUtils supportUtils = new SupportUtils(new PreferenceUtils(fragment.getContext()));
            supportUtils.sendLoginTroubleEmail(fragment.getContext());
        } else {
            if (CentralUtils.isActivityAlive(fragment.getActivity())){
                if (CentralUtils.isActivityAlive(fragment.getActivity())){
                    String url = "https://accounts.example/forgot_password?source=Android&version=6.12.1";
                    WebViewActivity.start(fragment.getActivity(), fragment.getResources().getString(R.string.forget_password), url);
                }
            }
        }
        // Runs after both branches, so sheetDialog must still be set here.
        // EmailLoginDismissListener nulls it only after the dismiss completes.
        fragment.sheetDialog.dismiss();
    }
}
