/*
 * DAO operation for BaseDataSource that deletes the given failed messages of one channel and
 * returns the DAO's count.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

public final class DeleteFailedMessagesOp implements BaseDataSource.DaoFunction<MessageDao, Integer> {
    public final BaseChannel channel;
    public final List<BaseMessage> messages;

    /**
     * Accepts only a GroupChannel but stores it as a BaseChannel.
     */
    public DeleteFailedMessagesOp(GroupChannel channel,
                                  List<BaseMessage> messages) {
        this.channel = channel;
        this.messages = messages;
    }

    @Override
    public final Integer apply(MessageDao dao) {
        return dao.deleteFailedMessages(channel, messages);
    }
}
