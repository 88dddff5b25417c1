/*
 * A database operation that writes a list of group channels through the DAO's upsertAll and
 * returns its result. ChannelDataSource builds it only from the group channels it collected.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;
import java.util.List;

public final class UpsertGroupChannelsOperation implements BaseDataSource.DaoFunction {

    public final List channels;

    public UpsertGroupChannelsOperation(ArrayList<GroupChannel> channels) {
        this.channels = channels;
    }

    @Override
    public final Object apply(Object dao) {
        return ((GroupChannelDao) dao).upsertAll(channels);
    }
}
