/*
 * Closes the filter screen without setting a result, so the picker gets a cancelled reply and
 * keeps its filter; the isAdded check avoids reaching for a detached fragment's activity.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.view.View;

import com.priridex.order.R;

public final class RecordFilterCloseListener implements View.OnClickListener {
    public final RecordFilterFragment fragment;

    public RecordFilterCloseListener(RecordFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isAdded()) {
            fragment.getActivity().finish();
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }
}
