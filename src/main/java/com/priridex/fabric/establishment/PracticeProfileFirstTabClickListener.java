package com.priridex.fabric.establishment;

import android.view.View;
import android.widget.AdapterView;

public final class PracticeProfileFirstTabClickListener implements AdapterView.OnItemClickListener {

    public final PracticeProfileFragment fragment;

    public PracticeProfileFirstTabClickListener(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeProfileFragment fragment = this.fragment;
        // clickLocked blocks repeat taps; openDetails reads selectedDetailType, where 1 is set
        // here and 2 by the second-tab listener.
        if (!fragment.clickLocked) {
            fragment.clickLocked = true;
            fragment.profileComponentClicked = 1;
            fragment.openServices();
        }
    }
}
