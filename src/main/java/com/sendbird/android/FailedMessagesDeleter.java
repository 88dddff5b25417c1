/*
 * DAO function that deletes every failed message stored for one group channel and returns the
 * message DAO's result unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class FailedMessagesDeleter implements BaseDataSource.DaoFunction {
    public final BaseChannel channel;

    public FailedMessagesDeleter(GroupChannel channel) {
        this.channel = channel;
    }

    public final Object apply(Object dao) {
        return ((MessageDao) dao).deleteAllFailedMessages(channel);
    }
}
