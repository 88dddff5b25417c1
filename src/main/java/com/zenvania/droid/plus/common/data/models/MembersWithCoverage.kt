package com.zenvania.droid.plus.common.data.models

import androidx.room.ColumnInfo
import androidx.room.Relation

/*
 *  Carries both the subscription coverage and the members list payload
 *  for every subscription object.
 *
 *    @Relation - is used to match the members list with this data model.
 */
class MembersWithCoverage {
    @ColumnInfo(name = "subscription_id")
    var subscriptionId : String = ""

    @ColumnInfo(name = "coverage")
    var coverage: Coverage = Coverage()

    /**
     * Room fills members by matching each Member's subscription_id to this row's subscription_id.
     * With no match, the list stays empty.
     */
    @Relation(parentColumn = "subscription_id", entityColumn = "subscription_id")
    var members: MutableList<Member> = mutableListOf()

    companion object {
        fun from(newSubscription: NewSubscription): MembersWithCoverage {
            val coverage = MembersWithCoverage()
            coverage.subscriptionId = newSubscription.subscription.subscriptionId
            // A subscription with no plan gets an empty Coverage instead of null.
            coverage.coverage = newSubscription.subscription.plan?.coverage ?: Coverage()
            coverage.members = newSubscription.members
            return coverage
        }
    }
}
