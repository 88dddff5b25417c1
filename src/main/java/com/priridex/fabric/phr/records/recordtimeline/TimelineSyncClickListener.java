/*
 * Retry listener for the timeline's sync bar; it reads fragment.viewModel at click time and starts
 * a new record sync through it.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.view.View;

public class TimelineSyncClickListener implements View.OnClickListener {

    public final RecordsTimelineFragment fragment;

    public TimelineSyncClickListener(RecordsTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.triggerRecordSync();
    }
}
