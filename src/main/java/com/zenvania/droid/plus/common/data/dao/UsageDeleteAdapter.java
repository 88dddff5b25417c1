/*
 * Holds one reusable statement that deletes every row of UsageDetails, borrowed from and returned
 * to Room's shared statement pool.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UsageDeleteAdapter extends SharedSQLiteStatement {

    public UsageDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UsageDetails";
    }
}
