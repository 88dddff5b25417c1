/*
 * Writes Plan.Benefit objects into the Benefit table. createQuery supplies one INSERT OR REPLACE
 * with twelve placeholders, and bind fills them from a single benefit, turning nulls into SQL NULL
 * and booleans into 1 or 0. BenefitsDao_Impl.insert passes a list, and Room binds and runs the
 * statement once per element.
 */
package com.zenvania.droid.plus.common.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvania.droid.plus.common.data.PlusTypeConverter;
import com.zenvania.droid.plus.common.data.models.Plan;

public final class BenefitInsertionAdapter extends EntityInsertionAdapter<Plan.Benefit> {
    public BenefitInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a benefit whose key matches an existing row overwrites that row instead
        // of raising a constraint error.
        return "INSERT OR REPLACE INTO `Benefit` (`benefit_id`,`plan_id`,`description`,`benefitAttributeId`,`benefitAttributeValue`,`initialPitch`,`createdAt`,`modifiedAt`,`serviceCategoryMappingId`,`isExpired`,`expiryDate`,`allowRetailPurchase`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Plan.Benefit value) {
        if (value.getBenefitId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getBenefitId());
        }
        if (value.getPlanId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPlanId());
        }
        final String _tmp;
        // The description object is stored as text produced by PlusTypeConverter. If the converter
        // returns null, the column gets NULL.
        _tmp = PlusTypeConverter.planDetailToString(value.getDescription());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        if (value.getBenefitAttributeId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBenefitAttributeId());
        }
        stmt.bindLong(5, value.getBenefitAttributeValue());
        final int _tmp_1;
        // initialPitch is a primitive flag, so it is always written: true as 1, false as 0.
        _tmp_1 = value.getInitialPitch() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getCreatedAt() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getModifiedAt());
        }
        if (value.getServiceCategoryMappingId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getServiceCategoryMappingId());
        }
        final Integer _tmp_2;
        // isExpired is a nullable Boolean, so three states survive: TRUE becomes 1, FALSE becomes
        // 0 and null stays NULL. The reader maps them back the same way.
        _tmp_2 = value.isExpired() == null ? null : (value.isExpired() ? 1 : 0);
        if (_tmp_2 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp_2);
        }
        if (value.getExpiryDate() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getExpiryDate());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getAllowRetailPurchase() == null ? null : (value.getAllowRetailPurchase() ? 1 : 0);
        if (_tmp_3 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_3);
        }
    }
}
