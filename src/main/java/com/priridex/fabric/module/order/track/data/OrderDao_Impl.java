/*
 * Implements OrderDao with Room over the Order table. insert writes every given Order in one
 * transaction through OrderInsertionAdapter's INSERT OR REPLACE statement. findByUuid binds the
 * UUID into a one-parameter query and wraps it in a Flowable that reruns the query whenever the
 * ORDER table changes. Each run maps the first matching row to a new Order, or returns null when
 * none matches, which Room's Flowable does not emit.
 */
package com.priridex.fabric.module.order.track.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.priridex.fabric.module.order.track.data.model.Order;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public final class OrderDao_Impl implements OrderDao {
    public final RoomDatabase __db;
    public final OrderInsertionAdapter __insertionAdapterOfOrder;

    public OrderDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfOrder = new OrderInsertionAdapter(roomDatabase);
    }

    @Override
    public final void insert(Order... orderArr) {
        // This blocking call is rejected inside a suspending transaction, and the begin/end pair
        // keeps a multi-order insert atomic.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfOrder.insert(orderArr);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception during
            // insert rolls back every row of the call.
            this.__db.endTransaction();
        }
    }

    @Override
    public final Flowable<Order> findByUuid(String str) {
        // The statement comes from Room's shared pool with one argument slot and is given back
        // only when the callable below is finalized.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `ORDER` where orderUuid = ?", 1);
        // A null UUID binds SQL NULL, and orderUuid = NULL is never true in SQL, so the query then
        // matches no row.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Listing ORDER makes the Flowable observe that table, so every write to it, insert
        // included, reruns the callable; false means the query does not run inside a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"ORDER"}, new Callable<Order>() {

            @Override // java.util.concurrent.Callable
            public Order call() throws Exception {
                Cursor query = DBUtil.query(OrderDao_Impl.this.__db, acquire, false, null);
                try {
                    // Indexes are looked up by name on every run, so a result missing any of these
                    // columns throws instead of filling the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "modifiedAt");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "orderDisplayText");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "orderUuid");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "orderStatus");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "payableAmount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isFeedbackSubmitted");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isOrderRunning");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isOrderCancellable");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "canUserUploadImages");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "orderConfirmationRequired");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deliveryDate");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "trackOrderJson");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "paymentOrderDetailsJson");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "drugModificationsJson");
                    Order order = null;
                    // Only the first row is read; if several rows share the UUID, the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        Order order2 = new Order();
                        order2.createdAt = query.getString(columnIndexOrThrow);
                        order2.modifiedAt = query.getString(columnIndexOrThrow2);
                        order2.orderDisplayText = query.getString(columnIndexOrThrow3);
                        order2.orderUuid = query.getString(columnIndexOrThrow4);
                        order2.orderStatus = query.getString(columnIndexOrThrow5);
                        order2.payableAmount = query.getFloat(columnIndexOrThrow6);
                        boolean z = true;
                        // Booleans are stored as integers: any nonzero value, such as 1 or 2,
                        // reads as true and 0 reads as false.
                        order2.isFeedbackSubmitted = query.getInt(columnIndexOrThrow7) != 0;
                        order2.isOrderRunning = query.getInt(columnIndexOrThrow8) != 0;
                        order2.isOrderCancellable = query.getInt(columnIndexOrThrow9) != 0;
                        order2.canUserUploadImages = query.getInt(columnIndexOrThrow10) != 0;
                        if (query.getInt(columnIndexOrThrow11) == 0) {
                            z = false;
                        }
                        order2.orderConfirmationRequired = z;
                        order2.deliveryDate = query.getString(columnIndexOrThrow12);
                        order2.trackOrderJson = query.getString(columnIndexOrThrow13);
                        order2.paymentOrderDetailsJson = query.getString(columnIndexOrThrow14);
                        order2.drugModificationsJson = query.getString(columnIndexOrThrow15);
                        order = order2;
                    }
                    return order;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws.
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }
}
