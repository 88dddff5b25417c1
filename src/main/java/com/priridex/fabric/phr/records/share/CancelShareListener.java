/*
 * Handles the toolbar back button of the share screen by closing the host activity with a
 * cancelled result.
 */
package com.priridex.fabric.phr.records.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * OnClickListener to cancel share.
 */
public final class CancelShareListener implements View.OnClickListener {
    public final RecordShareFragment fragment;

    public CancelShareListener(RecordShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // An empty intent goes back with RESULT_CANCELED, so the caller gets no record count.
        fragment.getActivity().setResult(Activity.RESULT_CANCELED, intent);
        fragment.getActivity().finish();
    }
}
