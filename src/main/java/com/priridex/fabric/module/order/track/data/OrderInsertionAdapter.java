/*
 * Writes Order entities into the Order table with INSERT OR REPLACE, so a new row overwrites any
 * existing row with the same key. createQuery supplies the statement text, and bind fills its
 * fifteen placeholders from one Order, following the statement's column order.
 * EntityInsertionAdapter then binds and runs this statement once for each entity passed to insert.
 */
package com.priridex.fabric.module.order.track.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priridex.fabric.module.order.track.data.model.Order;

public final class OrderInsertionAdapter extends EntityInsertionAdapter<Order> {
    public OrderInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The column list must stay in the order bind uses, with 1 for createdAt, 4 for orderUuid,
        // 6 for payableAmount and 15 for drugModificationsJson. The table is written Order here
        // and ORDER in the DAO's query, which SQLite treats as the same name.
        return "INSERT OR REPLACE INTO `Order` (`createdAt`,`modifiedAt`,`orderDisplayText`,`orderUuid`,`orderStatus`,`payableAmount`,`isFeedbackSubmitted`,`isOrderRunning`,`isOrderCancellable`,`canUserUploadImages`,`orderConfirmationRequired`,`deliveryDate`,`trackOrderJson`,`paymentOrderDetailsJson`,`drugModificationsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Order order) {
        // Each nullable String column takes the explicit null branch because bindString does not
        // accept null, so a missing value is stored as SQL NULL.
        if (order.createdAt == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, order.createdAt);
        }
        if (order.modifiedAt == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, order.modifiedAt);
        }
        if (order.orderDisplayText == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, order.orderDisplayText);
        }
        if (order.orderUuid == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, order.orderUuid);
        }
        if (order.orderStatus == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, order.orderStatus);
        }
        // The float is widened to double for SQLite's REAL storage, so 12.5f binds as 12.5.
        supportSQLiteStatement.bindDouble(6, (double) order.payableAmount);
        // Booleans are stored as 1 or 0, the encoding that findByUuid reads back with != 0.
        supportSQLiteStatement.bindLong(7, order.isFeedbackSubmitted ? 1 : 0);
        supportSQLiteStatement.bindLong(8, order.isOrderRunning ? 1 : 0);
        supportSQLiteStatement.bindLong(9, order.isOrderCancellable ? 1 : 0);
        supportSQLiteStatement.bindLong(10, order.canUserUploadImages ? 1 : 0);
        supportSQLiteStatement.bindLong(11, order.orderConfirmationRequired ? 1 : 0);
        if (order.deliveryDate == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, order.deliveryDate);
        }
        if (order.trackOrderJson == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, order.trackOrderJson);
        }
        if (order.paymentOrderDetailsJson == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, order.paymentOrderDetailsJson);
        }
        if (order.drugModificationsJson == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, order.drugModificationsJson);
        }
    }
}
