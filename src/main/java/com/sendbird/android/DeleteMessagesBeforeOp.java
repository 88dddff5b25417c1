/*
 * DAO operation for BaseDataSource that passes channelUrl and timestamp to deleteAllBefore and
 * returns its Integer result unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class DeleteMessagesBeforeOp implements BaseDataSource.DaoFunction<MessageDao, Integer> {
    public final String channelUrl;
    public final long timestamp;

    public DeleteMessagesBeforeOp(String channelUrl, long timestamp) {
        this.channelUrl = channelUrl;
        this.timestamp = timestamp;
    }

    @Override
    public final Integer apply(MessageDao dao) {
        return dao.deleteAllBefore(channelUrl, timestamp);
    }
}
