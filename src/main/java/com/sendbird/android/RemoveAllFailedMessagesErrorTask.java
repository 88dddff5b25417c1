/*
 * Reports why removeAllFailedMessages can't run before initialize starts: the disposed error for
 * DISPOSED, the not-initialized error for CREATED. The lifecycle is fixed when the task is built,
 * not read when it runs.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

public final class RemoveAllFailedMessagesErrorTask implements NonNullRunnable {
    @NonNull
    public final CollectionLifecycle lifecycle;

    public RemoveAllFailedMessagesErrorTask(CollectionLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run(@NonNull Object o) {
        RemoveAllFailedMessagesHandler handler = (RemoveAllFailedMessagesHandler) o;
        switch (lifecycle) {
            case DISPOSED:
                handler.onResult(
                    new SendBirdException(
                        "Collection has been disposed.",
                        800600
                    )
                );
                break;
            case CREATED:
                handler.onResult(
                    new SendBirdException(
                        "Collection has not been initialized.",
                        800100
                    )
                );
                break;
            // Any other lifecycle leaves the handler uncalled, so the caller gets no callback at
            // all.
            default:
                break;
        }
    }
}
