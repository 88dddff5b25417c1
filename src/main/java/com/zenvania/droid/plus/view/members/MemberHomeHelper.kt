/*
 * Handles taps on the add-adult and add-child actions. Each method builds a Bundle holding the
 * remaining member count, logs a "Plus Family" interaction event naming the action, and then
 * passes navigation to PlusNavigator. The two methods differ only in the action label and in which
 * navigator method they call.
 */
package com.zenvania.droid.plus.view.members

import com.priridex.pel.android.helper.JsonBuilder

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenvania.droid.plus.PlusNavigator
import com.priridex.fabric.core.analytics.PelManager

object MemberHomeHelper {

    fun onAddAdultClicked(
        remaining: Int,
        plusNavigator: PlusNavigator,
        subscriptionId: String,
        activity: FragmentActivity,
        allowPost: Boolean = true
    ) {
        val bundle = Bundle()
        // Only the remaining count goes in the bundle. subscriptionId and allowPost are passed to
        // the navigator as separate arguments.
        bundle.putInt("extra_member_remaining", remaining)
        val properties = JsonBuilder().put("Action", "Add Adult")
        // The event is logged before navigation starts, so the tap is recorded even if navigation
        // fails.
        PelManager.sharedInstance.trackEvent("Plus Family", "Interacted", properties)
        plusNavigator.navigateToAddAdult(activity, bundle, subscriptionId, allowPost)
    }

    fun onAddChildClicked(
        remaining: Int,
        plusNavigator: PlusNavigator,
        subscriptionId: String,
        activity: FragmentActivity,
        allowPost: Boolean = true
    ) {
        val bundle = Bundle()
        bundle.putInt("extra_member_remaining", remaining)
        val properties = JsonBuilder().put("Action", "Add Child")
        PelManager.sharedInstance.trackEvent("Plus Family", "Interacted", properties)
        plusNavigator.navigateToAddChild(activity, bundle, subscriptionId, allowPost)
    }
}
