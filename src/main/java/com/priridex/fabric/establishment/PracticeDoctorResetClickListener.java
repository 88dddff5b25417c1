package com.priridex.fabric.establishment;

import android.view.View;
import android.widget.AdapterView;

import com.priridex.fabric.FabricApplication;

public final class PracticeDoctorResetClickListener implements AdapterView.OnItemClickListener {
    public final PracticeDoctorFragment fragment;

    public PracticeDoctorResetClickListener(PracticeDoctorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the list over for the picked speciality: paging back to offset 0 and the title
     * cleared, then a fresh fetch behind the progress view.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeDoctorFragment fragment = this.fragment;
        fragment.offset = 0;
        fragment.setTitle(false);
        // Drops pending "Practice Doctor" requests first, so a late page from the filtered query
        // is not merged into the reset list.
        FabricApplication.getInstance().cancelPendingRequests("Practice Doctor");
        fragment.setLoading(true);
        fragment.fetchDoctors();
    }
}
