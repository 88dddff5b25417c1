/*
 * Runnable that SyncReceiver posts one second after sync state 5; it ends the refresh indicator,
 * resets syncState to -1 and shows the share tooltip.
 */
package com.priridex.fabric.phr.records.recordtimeline;

public final class ResetSyncFirstRunnable implements Runnable {

    private final SyncReceiver syncReceiver;

    public ResetSyncFirstRunnable(SyncReceiver syncReceiver) {
        this.syncReceiver = syncReceiver;
    }

    @Override
    public void run() {
        syncReceiver.viewModel.mIsRefreshing.set(false);
        syncReceiver.viewModel.syncState.set(-1);
        // This guard skips the tooltip once stop() has cleared the navigator.
        if (syncReceiver.viewModel.navigator != null) {
            syncReceiver.viewModel.navigator.showShareToolTip();
        }
    }
}
