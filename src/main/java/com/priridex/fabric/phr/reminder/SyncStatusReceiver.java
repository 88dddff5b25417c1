/*
 * Turns remote reminder sync broadcasts into updates of the fragment's pull-to-refresh header and
 * sync bar. While a sync runs, the refresh indicator is forced on and pulling is disabled so no
 * second refresh can start. On completion, a local reminder sync is started and SyncDoneRunnable
 * clears the refresh state one second later, leaving the completed text visible meanwhile. On
 * failure, a message chosen by the failure reason is shown along with a retry control.
 */
package com.priridex.fabric.phr.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.phr.sync.SyncStatus;

public final class SyncStatusReceiver extends BroadcastReceiver {

    public final MyReminderFragment fragment;

    public SyncStatusReceiver(final MyReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The sync_state extra is required, and its syncState selects the branch. States not
        // listed below leave the UI unchanged.
        final SyncStatus status = intent.getParcelableExtra("sync_state");
        switch (status.syncState) {
            // sync completed
            case 3:
                // A Handler built with no arguments uses the current thread's looper. Local
                // broadcasts are delivered on the main thread, so the delayed reset runs on the UI
                // thread.
                final Handler handler = new Handler();
                handler.postDelayed(new SyncDoneRunnable(this), 1000);
                fragment.syncBarBinding.tvSyncStatus.setText(fragment.getString(R.string.reminder_sync_completed));
                fragment.syncBarBinding.smallLoader.setVisibility(View.GONE);
                PhrSyncService.startLocalReminderSync(fragment.getContext(), false);
                break;
            // sync in progress
            case 1:
            case 2:
                fragment.swipeRefreshLayout.setRefreshing(true);
                fragment.swipeRefreshLayout.setEnabled(false);
                fragment.syncBarBinding.recordSyncBar.setVisibility(View.VISIBLE);
                fragment.syncBarBinding.loader.setVisibility(View.GONE);
                fragment.syncBarBinding.tvSyncRetry.setVisibility(View.GONE);
                fragment.syncBarBinding.smallLoader.setVisibility(View.VISIBLE);
                fragment.syncBarBinding.tvSyncStatus.setText(fragment.getString(R.string.reminder_sync_continue));
                fragment.syncBarBinding.smallLoader.setVisibility(View.VISIBLE);
                break;
            // sync failed
            case 4:
                // After a failure the refresh indicator stays on and pulling stays disabled, so
                // the retry control is the only way offered to sync again.
                fragment.swipeRefreshLayout.setRefreshing(true);
                fragment.swipeRefreshLayout.setEnabled(false);
                // failure reason 1 means no network connection
                if (status.failureReason == 1) {
                    fragment.syncBarBinding.tvSyncStatus.setText(fragment.getString(R.string.sync_no_internet));
                } else {
                    fragment.syncBarBinding.tvSyncStatus.setText(fragment.getString(R.string.sync_failed));
                }
                fragment.syncBarBinding.smallLoader.setVisibility(View.GONE);
                fragment.syncBarBinding.tvSyncRetry.setVisibility(View.VISIBLE);
                break;
        }
    }
}
