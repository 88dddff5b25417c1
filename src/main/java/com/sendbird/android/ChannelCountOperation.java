/*
 * A database operation that asks the message DAO for the count in a group channel's chunk. apply
 * casts the dao it receives to MessageDao.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class ChannelCountOperation implements BaseDataSource.DaoFunction {

    public final GroupChannel channel;

    public ChannelCountOperation(GroupChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object apply(Object dao) {
        return ((MessageDao) dao).getCountInChunk(channel);
    }
}
