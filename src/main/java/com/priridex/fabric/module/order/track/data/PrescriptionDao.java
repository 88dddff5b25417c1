/*
 * Room access to the Prescription rows stored for an order.
 */
package com.priridex.fabric.module.order.track.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.priridex.fabric.module.order.track.data.model.Prescription;

import io.reactivex.Flowable;

@Dao
public interface PrescriptionDao {
    /**
     * Room re-runs the query when the table changes; because this Flowable carries a single
     * object, it does not emit while no row matches.
     */
    @Query("SELECT * FROM `Prescription` where orderUuid = :orderUuid")
    public Flowable<Prescription> findByUuid(String orderUuid);

    /**
     * REPLACE overwrites any stored row whose key clashes with an inserted one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Prescription... prescriptions);
}
