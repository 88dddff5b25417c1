/*
 * Picking a row in the country code list stores that country's dial code on the name and contact
 * view, shows it in its code label and closes the selection dialog.
 */
package com.priridex.fabric.phr.profile.questions.views;

import com.priridex.fabric.login.CustomCountryCodeAdapter;

/**
 * Country click listener for the Name & Contact View
 */
public final class NameContactCountryClickListener implements CustomCountryCodeAdapter.ClickListener {
    public final NameContactView nameContactView;

    public NameContactCountryClickListener(NameContactView nameContactView) {
        this.nameContactView = nameContactView;
    }

    @Override
    public void onItemClick(int position) {
        nameContactView.countryCode = nameContactView.country.countries.get(position).dial_code;
        nameContactView.countryCodeView.setText(nameContactView.countryCode);
        nameContactView.dialog.dismiss();
    }
}
