/*
 * Applies the filter screen's choice: it puts the fragment's selectedFilter under SELECTED_FILTER
 * in a RESULT_OK intent, then finishes and slides out. The picker's onActivityResult then reruns
 * its filter.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priridex.order.R;

public final class RecordFilterApplyListener implements View.OnClickListener {
    public final RecordFilterFragment fragment;

    public RecordFilterApplyListener(RecordFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(RecordFilterFragment.SELECTED_FILTER, fragment.selectedFilter);
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
