/*
 * Room access to UsageDetails rows, listed per service and subscription and trimmed per service.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.UsageDetails

@Dao
interface UsageDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usage: List<UsageDetails>)

    @Query("select * from UsageDetails where service_id = :arg0 and subscription_id = :subscriptionId")
    fun getUsageDetailsOfSubscription(serviceId: String, subscriptionId: String): LiveData<List<UsageDetails>>

    /**
     * Keeps only the listed ids for one service across all subscriptions; an empty list clears all
     * of that service's rows.
     */
    @Query("delete from UsageDetails where  service_id = :arg0 and id not in (:arg1)")
    fun deleteNonExistent(serviceId: String,ids: List<String>)

    @Query("DELETE FROM UsageDetails")
    fun deleteTable()
}
