/*
 * Tags a string key as either a subscription id or a plan id.
 */
package com.zenvania.droid.plus.common.data.covidHome

sealed class Id {
    data class SubscriptionId (val subscriptionId : String) : Id()
    data class PlanId (val planId : String) : Id()
}
