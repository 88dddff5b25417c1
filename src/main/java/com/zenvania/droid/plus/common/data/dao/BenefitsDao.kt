/*
 * Room access to the Benefit table, keyed by plan id and benefit id.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.Plan

@Dao
interface BenefitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(planDetails: List<Plan.Benefit>)

    @Query("SELECT * FROM Benefit where plan_id = :arg0")
    fun getBenefits(planId: String): LiveData<List<Plan.Benefit>>

    @Query("SELECT * FROM Benefit where benefit_id = :arg0")
    fun getBenefit(benefitId: String): LiveData<Plan.Benefit>

    @Query("DELETE FROM Benefit")
    fun deleteTable()

    /**
     * Removes benefits of one plan whose ids are not in the given list and leaves other plans
     * untouched; an empty list deletes every benefit of that plan.
     */
    @Query("delete from Benefit where  plan_id = :arg0 and benefit_id not in (:arg1)")
    fun deleteNonExistent(planId: String,benefitIds: List<String>)
}
