/*
 * Maps one UsageDetails object onto the eight positional parameters of a replacing insert, in the
 * same column order that the DAO's read path expects.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.UsageDetails;

/**
 * Inserts UsageDetails rows, replacing rows that share the same id.
 */
public final class UsageInsertAdapter extends EntityInsertionAdapter<UsageDetails> {

    public UsageInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, and bind uses the same numbering,
        // so adding or moving a column means changing both places.
        return "INSERT OR REPLACE INTO `UsageDetails` (`id`,`service_id`,`service_name`,`transaction_time`,`used_for`,`used_by`,`subscription_id`,`is_infinite_service`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UsageDetails usageDetails) {
        // Each nullable field is checked first, so a missing value is stored as SQL NULL rather
        // than as a string.
        if (usageDetails.getTransactionId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, usageDetails.getTransactionId());
        }

        if (usageDetails.getServiceId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, usageDetails.getServiceId());
        }

        if (usageDetails.getServiceName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, usageDetails.getServiceName());
        }

        if (usageDetails.getDate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, usageDetails.getDate());
        }

        // Both user values are stored as strings produced by PlusTypeConverter; if the converter
        // returns null, the column is set to NULL.
        String userFor = PlusTypeConverter.userToString(usageDetails.getUserFor());
        if (userFor == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, userFor);
        }

        String usedBy = PlusTypeConverter.userToString(usageDetails.getUsedBy());
        if (usedBy == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, usedBy);
        }

        if (usageDetails.getSubscriptionId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, usageDetails.getSubscriptionId());
        }

        // The flag is stored as 1 or 0, and the DAO reads any non-zero value back as true.
        stmt.bindLong(8, usageDetails.isInfiniteService() ? 1L : 0L);
    }
}
