/*
 * Holds a reusable compiled statement that removes every row from the Benefit table.
 * BenefitsDao_Impl.deleteTable acquires and releases it.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BenefitDeleteAllStatement extends SharedSQLiteStatement{
    public BenefitDeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM Benefit";
        return _query;
    }
}
