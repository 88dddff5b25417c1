/*
 * DAO function that clears the group channel store and always returns true.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

public final class GroupChannelClearer implements BaseDataSource.DaoFunction {
    public final Object apply(Object dao) {
        ((GroupChannelDao) dao).clear();
        return Boolean.TRUE;
    }
}
