/*
 * Runs change-log loading for one set of channel parameters on its own single-thread executor, so
 * this loader's loads run one at a time in the order they were submitted. Once the executor is no
 * longer enabled, no task is submitted and the handler is not called.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.utils.NamedExecutors;

public final class ChangeLogsLoader {
    public final GroupChannelChangeLogsParams params;
    public final CancelableExecutorService executor = new CancelableExecutorService(NamedExecutors.INSTANCE.newSingleThreadExecutor("c-clog"));
    public int counter = 0;

    public ChangeLogsLoader(@NonNull GroupChannelChangeLogsParams params) {
        this.params = params;
    }

    public final void loadChangeLogs(@NonNull TokenDataSource tokenDataSource, @NonNull ChannelChangeLogsHandler handler) {
        CancelableExecutorService executor = this.executor;
        if (!executor.isEnabled()) {
            TaskQueue.dummyFuture();
        } else {
            executor.submit(new ChangeLogsTask(this, handler, tokenDataSource));
        }
    }
}
