package com.priridex.fabric.module.order.upload;

import android.view.View;

import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;

/**
 * Class that handles action of clicking a prescription item.
 * The item at position zero opens the picker sheet,
 * any other position is passed on to the presenter.
 */
public final class PrescriptionImageClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final UploadPrescriptionFragment fragment;

    public PrescriptionImageClickListener(UploadPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position zero never reaches the presenter, so the presenter only receives positions of 1
        // and above.
        if (position == 0) {
            fragment.showPickerSheet();
        } else {
            // The adapter position is passed unchanged, without subtracting the leading picker
            // item.
            fragment.presenter.onPrescriptionImageClicked(position);
        }
    }
}
