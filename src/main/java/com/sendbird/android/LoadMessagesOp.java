/*
 * DAO operation for BaseDataSource that loads one channel's messages through
 * MessageDao.loadMessages, passing the timestamp and list parameters unchanged, so the DAO alone
 * decides which rows are chosen and in what order.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

public final class LoadMessagesOp implements BaseDataSource.DaoFunction<MessageDao, List<BaseMessage>> {
    public final long timestamp;
    public final BaseChannel channel;
    public final MessageListParams params;

    public LoadMessagesOp(long timestamp,
                          BaseChannel channel,
                          MessageListParams params) {
        this.timestamp = timestamp;
        this.channel = channel;
        this.params = params;
    }

    @Override
    public final List<BaseMessage> apply(MessageDao dao) {
        return dao.loadMessages(timestamp, channel, params);
    }
}
