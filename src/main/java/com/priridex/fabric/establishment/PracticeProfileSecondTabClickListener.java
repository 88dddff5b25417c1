/*
 * Item click handler for the insurance list, attached by PracticeProfileInsuranceListener. Unless
 * clicks are locked, a tap sets profileComponentClicked to 2 and calls openServices, as the
 * first-tab listener does with 1.
 */
package com.priridex.fabric.establishment;

import android.view.View;
import android.widget.AdapterView;

public final class PracticeProfileSecondTabClickListener implements AdapterView.OnItemClickListener {

    public final PracticeProfileFragment fragment;

    public PracticeProfileSecondTabClickListener(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeProfileFragment fragment = this.fragment;
        // clickLocked blocks repeat taps; 2 tells openDetails to show the second-tab details.
        if (!fragment.clickLocked) {
            fragment.clickLocked = true;
            fragment.profileComponentClicked = 2;
            fragment.openServices();
        }
    }
}
