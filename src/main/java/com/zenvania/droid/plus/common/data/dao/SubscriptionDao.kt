/*
 * Room access to the Subscription table, mostly joined with Plan on plan_id and sometimes with
 * Member, returning observable projections. isRetailSubscription and updateRenewalInSubscription
 * run synchronously on the calling thread, so they must stay off the main thread unless
 * main-thread queries are allowed. deleteNonExistent trims the stored subscriptions of one plan
 * type to a given id set.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvania.droid.plus.common.data.models.MembersWithCoverage
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.PlanHome
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import com.zenvania.droid.plus.common.data.models.SubscriptionListItem
import com.zenvania.droid.plus.common.data.models.UsageWithOwnerAndValidity

@Dao
interface SubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subscription: Subscription)

    @Query("SELECT * FROM Subscription")
    fun getSubscriptions(): LiveData<List<Subscription>>

    /**
     * Three-way join limited to one subscription and to the member whose accountId matches. It
     * emits null when that account has no member in the subscription or when the plan row is
     * missing.
     */
    @Query("SELECT Subscription.subscription_id,`Plan`.name, `Plan`.consents, `Plan`.coverage, Member.uhid, Member.settings, Subscription.upgrade_required, Subscription.renewal, Subscription.status, `Plan`.opd_wallet ,`Plan`.reimbursement_redirect_url, Member.nudge_details from Subscription,`Plan`, Member where Subscription.plan_id = `Plan`.plan_id and Subscription.subscription_id = :subscriptionId and Member.subscription_id = :subscriptionId and Member.accountId = :accountId")
    fun getSubscription(subscriptionId: String, accountId: String): LiveData<PlanHome>

    /**
     * Lists every subscription of the plan, latest end date first, each paired with that plan's
     * name, cost and logo.
     */
    @Query("SELECT Subscription.subscription_id, Subscription.status, Subscription.start_date, Subscription.end_date, `Plan`.name, `Plan`.cost, `Plan`.logo FROM Subscription, `Plan` where Subscription.plan_id = :planId and `Plan`.plan_id = :planId ORDER BY Subscription.end_date DESC")
    fun getAllSubscriptionsForPlan(planId: String): LiveData<List<SubscriptionListItem>>

    @Query("SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id")
    fun getAllValidSubscriptions(): LiveData<List<SubscriptionListHome>>

    @Query("SELECT * FROM Subscription,`Plan` where subscription_id = :arg0 and Subscription.plan_id = `Plan`.plan_id")
    fun getMembersWithCoverage(subscriptionId: String): LiveData<MembersWithCoverage>

    /**
     * Joins every member of the subscription, but because the return is a single object, Room maps
     * only the first row.
     */
    @Query("SELECT * FROM Subscription, Member, `Plan` where Subscription.subscription_id = :arg0 and Member.subscription_id = :arg0 and Subscription.plan_id = `Plan`.plan_id")
    fun getUsageWithOwnerAndValidity(subscriptionId: String): LiveData<UsageWithOwnerAndValidity>

    @Query("SELECT `Plan`.relations from Subscription,`Plan` where Subscription.plan_id = `Plan`.plan_id and Subscription.subscription_id = :subscriptionId")
    fun getFamilyRelationsForSubscription(subscriptionId: String): LiveData<Plan.Relations>

    /**
     * Emits 0 while no subscription with this id is stored.
     */
    @Query("SELECT count(*) FROM Subscription where Subscription.subscription_id = :subscriptionId")
    fun subscriptionCount(subscriptionId: String): LiveData<Int>

    @Query("SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id AND `Plan`.type = :type")
    fun getSubscriptionsOfType(type: String): LiveData<List<SubscriptionListHome>>

    /**
     * type defaults to RETAIL, so passing only a status filters retail subscriptions by that
     * status.
     */
    @Query("SELECT * FROM Subscription, `Plan` where Subscription.plan_id = `Plan`.plan_id AND `Plan`.type = :type AND Subscription.status = :status")
    fun getSubscriptionsOfTypeAndStatus(status: String, type: String = "RETAIL"): LiveData<List<SubscriptionListHome>>

    @Query("SELECT COUNT(*) FROM Subscription,`Plan` where subscription_id = :subscriptionId and Subscription.plan_id = `Plan`.plan_id and `Plan`.subtype = 'COVID_HOME_CARE'")
    fun isCovidHomeCarePlan(subscriptionId: String) : LiveData<Int>

    /**
     * Deletes subscriptions whose plan has the given type and whose id is not listed, while
     * subscriptions of other types stay. With an empty list, every subscription of that type is
     * deleted.
     */
    @Query("delete from Subscription where subscription_id not in (:arg1) and subscription_id in (select subscription_id from Subscription,`Plan` where Subscription.plan_id = `Plan`.plan_id and `Plan`.type = :arg0)")
    fun deleteNonExistent(planType: String,subscriptionIds: List<String>)

    @Query("DELETE FROM Subscription")
    fun deleteTable()


    @Query("SELECT count(*) from Subscription,`Plan` where subscription_id = :subscriptionId and Subscription.plan_id = `Plan`.plan_id and `Plan`.type = 'RETAIL'")
    fun isRetailSubscription(subscriptionId: String): Int

    /**
     * Returns the number of rows changed, which is 0 when no subscription has this id.
     */
    @Query("UPDATE Subscription SET renewal = :renewal where Subscription.subscription_id = :subscriptionId")
    fun updateRenewalInSubscription(renewal: String, subscriptionId: String): Int

}
