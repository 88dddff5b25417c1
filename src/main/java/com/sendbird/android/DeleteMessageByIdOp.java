/*
 * DAO operation for BaseDataSource that deletes one message by id and returns the Integer from
 * MessageDao.delete as its result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class DeleteMessageByIdOp implements BaseDataSource.DaoFunction<MessageDao, Integer> {

    public final long messageId;

    public DeleteMessageByIdOp(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Integer apply(MessageDao dao) {
        return dao.delete(messageId);
    }
}
