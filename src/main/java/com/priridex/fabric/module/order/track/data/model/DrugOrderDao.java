package com.priridex.fabric.module.order.track.data.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;

@Dao
public interface DrugOrderDao {
    /**
     * Returns every DrugOrder of the order, one per drug. It re-emits when the table changes and
     * emits an empty list while no row matches.
     */
    @Query("SELECT * FROM `DrugOrder` where orderUuid = :orderUuid")
    public Flowable<List<DrugOrder>> findByUuid(String orderUuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(DrugOrder... drugOrders);
}
