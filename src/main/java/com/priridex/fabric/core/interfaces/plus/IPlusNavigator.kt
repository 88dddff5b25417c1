/*
 * Contract for opening the Plus home or member screens for a subscription, and for naming the home
 * fragment.
 */
package com.priridex.fabric.core.interfaces.plus

import android.app.Activity

interface IPlusNavigator {
    fun navigateToPlusHome(activity: Activity, requestCode: Int, source: String, subscriptionId: String)
    fun navigateToMemberScreen(activity: Activity, requestCode: Int, source: String, subscriptionId: String, showOnBoarding: Boolean)
    fun getHomeFragment(): String
}
