package com.priridex.fabric.module.order.track.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.fabric.module.order.track.data.model.Order;

import io.reactivex.Flowable;

@Dao
public interface OrderDao {
    /**
     * ORDER is quoted because it is an SQL keyword. The Flowable emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM `ORDER` where orderUuid = :orderUuid")
    Flowable<Order> findByUuid(String orderUuid);

    /**
     * REPLACE overwrites an existing row with the same key, which matches the INSERT OR REPLACE
     * statement used by the insertion adapter.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Order... orders);
}
