/*
 * Room access to the Usage table, read per subscription or per named service within a
 * subscription.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.Usage

@Dao
interface UsageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usage: List<Usage>?)

    @Query("select * from Usage where subscription_id = :arg0 and name = :arg1 ")
    fun getUsageOfService(subscriptionId: String, name: String): LiveData<Usage>

    @Query("select * from Usage where subscription_id = :arg0")
    fun getUsageOfSubscription(subscriptionId: String): LiveData<List<Usage>>

    /**
     * Synchronous count of the service's usage rows whose remaining is -1; it runs on the caller's
     * thread, and 0 means no such row.
     */
    @Query("select count(*) from Usage where service_id = :serviceId and remaining = -1")
    fun isInfiniteService(serviceId: String) : Int

    @Query("DELETE FROM Usage")
    fun deleteTable()
}
