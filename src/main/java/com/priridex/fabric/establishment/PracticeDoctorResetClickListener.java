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
     * Starts the list over: paging back to offset 0, filters and title cleared, then a fresh fetch
     * behind the progress view.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeDoctorFragment fragment = this.fragment;
        fragment.offset = 0;
        fragment.isReset = true;
        fragment.isFiltered = Boolean.FALSE;
        fragment.setTitle(false);
        fragment.clearFilters();
        fragment.resetButton.setVisibility(View.GONE);
        // Drops pending "Practice Doctor" requests first, so a late page from the filtered query
        // is not merged into the reset list.
        FabricApplication.getInstance().cancelPendingRequests("Practice Doctor");
        fragment.showProgress(true);
        fragment.fetchDoctors();
    }
}
