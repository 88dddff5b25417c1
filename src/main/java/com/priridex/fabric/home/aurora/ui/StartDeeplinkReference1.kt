/*
 * Passes each deeplink and its data unchanged to the fragment's startDeeplink.
 */
package com.priridex.fabric.home.aurora.ui

internal class StartDeeplinkReference1(private val receiver: MainFragment) : (String?, String?) -> Unit {
    override fun invoke(deeplink: String?, data: String?) = receiver.startDeeplink(deeplink, data)
}
