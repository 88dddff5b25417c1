/*
 * Sets the fragment's prescribedRxFlow from the subscription whose planId equals
 * plusLocalSource.lastSelectedPlanId. A null list gives false, a match gives its value, and a list
 * with no match leaves the flag unchanged.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.zenvania.droid.plus.common.data.models.Subscription

internal class SubscriptionPlanDetailObserver(private val fragment: SendbirdMessageFragment): (List<Subscription>?) -> Unit {

    override operator fun invoke(data: List<Subscription>?) {
        val subscription = data?.find { it.planId == fragment.plusLocalSource.lastSelectedPlanId }
        if (data == null) {
            fragment.prescribedRxFlow = false
        } else if (subscription != null) {
            fragment.prescribedRxFlow = subscription.prescribedRxFlow
            val prescribedDxFlow = subscription.prescribedDxFlow
        }
    }

}
