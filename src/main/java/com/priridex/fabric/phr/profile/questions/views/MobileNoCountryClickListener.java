/*
 * Picking a row in the country code list copies that country's dial code into the mobile number
 * view, shows it in the code label and closes the country dialog.
 */
package com.priridex.fabric.phr.profile.questions.views;

import com.priridex.fabric.login.CustomCountryCodeAdapter;

/**
 * Country click listener for the mobile number view
 */
public final class MobileNoCountryClickListener implements CustomCountryCodeAdapter.ClickListener {
    public final MobileNoView mobileNoView;

    public MobileNoCountryClickListener(MobileNoView mobileNoView) {
        this.mobileNoView = mobileNoView;
    }

    @Override
    public void onItemClick(int position) {
        mobileNoView.countryCode = mobileNoView.country.countries.get(position).dial_code;
        mobileNoView.codeTextView.setText(mobileNoView.countryCode);
        mobileNoView.countryDialog.dismiss();
    }

}
