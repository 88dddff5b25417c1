/*
 * Room access to the ConsultationData table, written by replace-on-conflict inserts and read as
 * one observed row.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData

@Dao
interface ConsultationDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(consultationData: ConsultationData)

    /**
     * With no row the LiveData emits null; with several rows, Room maps the first.
     */
    @Query("SELECT * FROM ConsultationData")
    fun getConsultationData(): LiveData<ConsultationData>

    @Query("DELETE FROM ConsultationData")
    fun deleteTable()
}
