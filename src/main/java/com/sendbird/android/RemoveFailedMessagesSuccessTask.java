/*
 * Reports success for removeFailedMessages. The handler gets the list the data source returned as
 * removed, and a null error.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

import java.util.ArrayList;
import java.util.List;

public final class RemoveFailedMessagesSuccessTask implements NonNullRunnable {
    public final List<BaseMessage> deletedMessages;

    public RemoveFailedMessagesSuccessTask(ArrayList<BaseMessage> deletedMessages) {
        this.deletedMessages = deletedMessages;
    }

    @Override
    public final void run(@NonNull Object o) {
        ((RemoveFailedMessagesHandler) o).onResult(deletedMessages, null);
    }
}
