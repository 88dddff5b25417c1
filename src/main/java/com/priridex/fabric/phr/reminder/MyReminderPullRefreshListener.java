/*
 * Connects the swipe layout's pull gesture to reminder syncing for MyReminderFragment.
 * onPullEnable switches the fragment's sync bar between a continue-to-sync prompt with a small
 * loader and a full loader with the bar hidden. onRefresh records a timeline view and then starts
 * a remote reminder sync through PhrSyncService. Pull distance is ignored.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.ui.SuperSwipeRefreshLayout;

public final class MyReminderPullRefreshListener implements SuperSwipeRefreshLayout.OnPullRefreshListener {
    public final MyReminderFragment fragment;

    public MyReminderPullRefreshListener(MyReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullEnable(boolean enabled) {
        // When enabled, the retry text is hidden and the small loader and sync prompt are shown.
        // Otherwise the large loader appears and the whole sync bar is hidden.
        if (enabled) {
            fragment.syncBarBinding.tvSyncRetry.setVisibility(View.GONE);
            fragment.syncBarBinding.smallLoader.setVisibility(View.VISIBLE);
            fragment.syncBarBinding.tvSyncStatus.setText(fragment.getString(R.string.reminder_sync_continue));
        } else {
            fragment.syncBarBinding.loader.setVisibility(View.VISIBLE);
            fragment.syncBarBinding.recordSyncBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        fragment.trackTimelineViewed(true);
        // The sync is started with the activity as its context, so it runs only while that
        // activity is alive. The tracking call above runs regardless.
        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            PhrSyncService.startRemoteReminderSync(fragment.getActivity(), true);
        }
    }

    @Override
    public void onPullDistance(int distance) {
    }


}
