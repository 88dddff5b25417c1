/*
 * Room access to the DoctorInfo table: a replace-on-conflict insert, a full clear and an observed
 * single-row read.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo

@Dao
interface DoctorInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(doctorInfo: DoctorInfo)

    @Query("DELETE FROM DoctorInfo")
    fun deleteTable()

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM DoctorInfo")
    fun getDoctorInfo(): LiveData<DoctorInfo>
}
