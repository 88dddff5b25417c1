/*
 * Receives local sync broadcasts and maps each SyncStatus onto the view model's observables.
 * States 1 and 2 turn refreshing on. State 4 turns refreshing on and sets a failure or no-internet
 * message. States 3 and 5 start a local self-upload sync, set a message and post a reset runnable
 * for one second later. Any other state only updates syncState.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.phr.sync.SyncStatus;

/**
 * Receiver listening to records sync progress to notify the user.
 */
public final class SyncReceiver extends BroadcastReceiver {

    public final RecordTimelineViewModel viewModel;

    public SyncReceiver(RecordTimelineViewModel recordTimelineViewModel) {
        this.viewModel = recordTimelineViewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The sync_state extra must be present. The state is stored before the switch, so bound
        // views see it even for states the switch ignores.
        final SyncStatus syncStatus = intent.getParcelableExtra("sync_state");
        viewModel.syncState.set(syncStatus.syncState);
        switch (viewModel.syncState.get()) {

            case 1:
            case 2:
                viewModel.mIsRefreshing.set(true);
                viewModel.SyncMsg.set(viewModel.appContext.getString(R.string.sync_continue));
                break;
            case 3:
                // new Handler() binds to the looper of the thread receiving the broadcast, so the
                // reset runs there 1000 ms later; until then the success message set below stays
                // in SyncMsg.
                new Handler().postDelayed(new ResetSyncSecondRunnable(this), 1000);
                PhrSyncService.startLocalSelfUploadRecordSync(viewModel.appContext.getApplicationContext(), false, null);
                viewModel.SyncMsg.set(viewModel.appContext.getString(R.string.records_synced_sucessfully));
                break;
            case 4:
                viewModel.mIsRefreshing.set(true);
                viewModel.navigator.restoreMessageOnCard();
                // failureReason 1 selects the no-internet text; any other value selects the
                // generic failure text.
                if (syncStatus.failureReason == 1) {
                    viewModel.SyncMsg.set(viewModel.appContext.getString(R.string.sync_no_internet));
                } else {
                    viewModel.SyncMsg.set(viewModel.appContext.getString(R.string.sync_failed));
                }
                break;
            case 5:
                new Handler().postDelayed(new ResetSyncFirstRunnable(this), 1000);
                PhrSyncService.startLocalSelfUploadRecordSync(viewModel.appContext.getApplicationContext(), false, null);
                viewModel.SyncMsg.set(viewModel.appContext.getString(R.string.no_new_record));
                break;
        }
    }
}
