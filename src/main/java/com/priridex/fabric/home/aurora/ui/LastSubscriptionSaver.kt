/*
 * Saves each received subscription id as the last selected subscription in preferences.
 */
package com.priridex.fabric.home.aurora.ui

internal class LastSubscriptionSaver(private val fragment: MainFragment) : (String) -> Unit {
    override fun invoke(mostRelevantSubid: String) = fragment.prefUtilsPlus.setLastSelectedSubscription(mostRelevantSubid)
}
