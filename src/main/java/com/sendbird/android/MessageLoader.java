/*
 * DAO function that looks up a stored message by id and returns whatever the message DAO returns.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class MessageLoader implements BaseDataSource.DaoFunction {
    public final long messageId;

    public MessageLoader(long messageId) {
        this.messageId = messageId;
    }

    public final Object apply(Object dao) {
        return ((MessageDao) dao).get(messageId);
    }
}
