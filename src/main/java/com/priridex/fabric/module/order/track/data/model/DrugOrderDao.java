package com.priridex.fabric.module.order.track.data.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

@Dao
public interface DrugOrderDao {
    /**
     * Returns a single DrugOrder. It re-emits when the table changes and emits nothing while no
     * row matches.
     */
    @Query("SELECT * FROM `DrugOrder` where orderUuid = :orderUuid")
    public Flowable<DrugOrder> findByUuid(String orderUuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(DrugOrder... drugOrders);
}
