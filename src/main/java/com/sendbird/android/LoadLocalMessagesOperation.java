/*
 * A database operation that fills the data source's in-memory pending and failed message maps from
 * storage, grouping each list by channel URL. Pending messages come from a DAO call that deletes
 * invalid messages first, so the pending map is filled only after that cleanup. Failed messages
 * are then loaded by a separate call, and apply returns null.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class LoadLocalMessagesOperation implements BaseDataSource.DaoFunction {

    public final MessageDataSource dataSource;

    public LoadLocalMessagesOperation(MessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object apply(Object dao) {
        for (BaseMessage message : ((MessageDao) dao).deleteInvalidAndLoadAllPendingMessages()) {
            List<BaseMessage> messages = dataSource.pendingMessages.get(message.getChannelUrl());
            // The first message for a channel creates its list, and later ones are appended,
            // keeping the order the DAO returned.
            if (messages == null) {
                List<BaseMessage> pendingMessages = new ArrayList<>();
                pendingMessages.add(message);
                dataSource.pendingMessages.put(message.getChannelUrl(), pendingMessages);
            } else {
                messages.add(message);
            }
        }

        // Runs only after the pending loop has finished.
        for (BaseMessage message : ((MessageDao) dao).loadAllFailedMessages()) {
            List<BaseMessage> messages = dataSource.failedMessages.get(message.getChannelUrl());
            if (messages == null) {
                List<BaseMessage> failedMessages = new ArrayList<>();
                failedMessages.add(message);
                dataSource.failedMessages.put(message.getChannelUrl(), failedMessages);
            } else {
                messages.add(message);
            }
        }

        Logger.d("load all local messages finished()");
        return null;
    }
}
