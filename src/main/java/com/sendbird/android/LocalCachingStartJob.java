/*
 * Background job that runs after a connection attempt, when local caching is enabled and
 * available. While the loaded flag is unset, it first loads cached channels, messages and
 * auto-resend entries. It then starts channel sync, message sync and auto-resend, but only if the
 * attempt had no error. Afterwards it reports the original connection result to the socket manager
 * on the UI thread.
 */
package com.sendbird.android;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;

public final class LocalCachingStartJob extends JobResultTask<Void, Void> {

    public final SocketManager manager;
    @Nullable
    public final SendBirdException exception;
    @Nullable
    public final User user;

    public LocalCachingStartJob(SendBirdException exception, SocketManager socketManager, User user) {
        this.manager = socketManager;
        this.exception = exception;
        this.user = user;
    }

    @UiThread
    @Override
    public final void onResultForUiThread(@Nullable Void value, @Nullable SendBirdException e) {
        // This reports the stored connection exception, not the job's own error argument, so the
        // listener learns whether connecting failed.
        this.manager.notifyConnectResult(this.user, this.exception);
    }

    @WorkerThread
    @Override
    public final Void call() throws Exception {
        Logger.d("startLocalCachingJobs. exception: %s", Log.getStackTraceString(this.exception));

        if (SendBird.isUsingLocalCaching() && !SendBird.isLocalCacheUnavailable()) {
            if (!SendBird.localCacheLoaded.get()) {
                Logger.d("loading from db");
                ChannelDataSource channelDataSource = ChannelDataSource.Holder.instance;
                Logger.d(">> ChannelDataSource::loadAll()");
                channelDataSource.execute(new ChannelLoadAllTask(channelDataSource), null);
                MessageDataSource messageDataSource = MessageDataSource.Holder.instance;
                Logger.d(">> MessageDataSource::loadAllLocalMessages()");
                messageDataSource.execute(new LocalMessagesLoadTask(messageDataSource), null);
                MessageAutoResender.INSTANCE.loadAutoResendRegisteredMessages();

                // The flag is set after the loads have started, so later connections skip
                // reloading from the database.
                SendBird.localCacheLoaded.set(true);
            }

            if (exception == null) {
                ChannelSyncManager.INSTANCE.syncChannels$sendbird_release();
                MessageSyncManager.INSTANCE.start();
                MessageAutoResender.INSTANCE.onConnected();
            }
        }

        return null;
    }
}
