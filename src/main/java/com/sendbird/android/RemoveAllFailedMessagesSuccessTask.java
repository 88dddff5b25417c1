/*
 * Signals that removeAllFailedMessages succeeded by calling the handler with a null error.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

public final class RemoveAllFailedMessagesSuccessTask implements NonNullRunnable {
    @Override
    public final void run(@NonNull Object o) {
        ((RemoveAllFailedMessagesHandler) o).onResult(null);
    }
}
