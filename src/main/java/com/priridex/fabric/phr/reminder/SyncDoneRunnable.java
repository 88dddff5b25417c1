/*
 * Ends the fragment's pull-to-refresh indicator and re-enables pulling; SyncStatusReceiver posts
 * it with a one-second delay after a completed sync.
 */
package com.priridex.fabric.phr.reminder;

public final class SyncDoneRunnable implements Runnable {

    public final SyncStatusReceiver receiver;

    public SyncDoneRunnable(final SyncStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.fragment.swipeRefreshLayout.setRefreshing(false);
        receiver.fragment.swipeRefreshLayout.setEnabled(true);
    }
}
