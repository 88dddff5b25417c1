/*
 * A database operation that deletes the group channel rows for a list of channel URLs. It returns
 * the DAO's result, which ChannelDataSource.deleteAllChannels casts to int.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;
import java.util.List;

public final class DeleteGroupChannelsOperation implements BaseDataSource.DaoFunction {

    public final List channels;

    public DeleteGroupChannelsOperation(ArrayList<String> channelUrls) {
        this.channels = channelUrls;
    }

    @Override
    public final Object apply(Object dao) {
        return ((GroupChannelDao) dao).deleteAll(channels);
    }
}
