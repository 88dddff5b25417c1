/*
 * Room access to the Plan table, plus joins with Benefit and Subscription.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.PlanWithBenefit
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome

@Dao
interface PlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(plan: Plan?)

    /**
     * The comma join has no condition linking the tables, so each row pairs the product's plan
     * with the benefit of the given id.
     */
    @Query("SELECT * FROM `Plan`, Benefit where `Plan`.product_id = :arg0 and Benefit.benefit_id = :arg1 ")
    fun getPlanWithBenefits(productId: String, benefitId: String): LiveData<PlanWithBenefit>

    /**
     * Synchronous count, so it must run off the main thread unless main-thread queries are
     * allowed; 1 or more means a RETAIL row exists.
     */
    @Query("SELECT COUNT(*) FROM `Plan` WHERE plan_id = :planId and type = 'RETAIL'")
    fun isRetail(planId: String): Int

    @Query("SELECT COUNT(*) FROM `Plan` WHERE plan_id = :planId and subtype = 'COVID_HOME_CARE'")
    fun isCovidHomeCarePlan(planId: String): LiveData<Int>

    @Query("SELECT * FROM `Plan` where plan_id = :arg0")
    fun getRetailPlanWithAllBenefits(planId: String): LiveData<PlanWithBenefit>

    /**
     * Groups subscriptions per plan. Under SQLite's bare-column rule, subscription_id and status
     * come from the row holding the latest end_date. Plans sort by type descending, then by status
     * ascending.
     */
    @Query("SELECT MAX(Subscription.end_date) AS end_date, Subscription.subscription_id, Subscription.status, `Plan`.plan_id, `Plan`.logo, `Plan`.name, `Plan`.type, `Plan`.details FROM `Plan`, Subscription WHERE Subscription.plan_id = `Plan`.plan_id GROUP BY `Plan`.plan_id ORDER BY `Plan`.type DESC, Subscription.status ASC")
    fun getAllPlans(): LiveData<List<SubscriptionListHome>>

    @Query("DELETE FROM `Plan`")
    fun deleteTable()

}
