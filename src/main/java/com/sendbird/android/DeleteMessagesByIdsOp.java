/*
 * DAO operation for BaseDataSource that deletes a list of messages through one deleteAllByIds call
 * and returns its Integer result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;
import java.util.List;

public final class DeleteMessagesByIdsOp implements BaseDataSource.DaoFunction<MessageDao, Integer> {

    public final List<Long> messageIds;

    public DeleteMessagesByIdsOp(ArrayList<Long> messageIds) {
        this.messageIds = messageIds;
    }

    @Override
    public final Integer apply(MessageDao dao) {
        return dao.deleteAllByIds(messageIds);
    }
}
