/*
 * Forwards each deeplink and data pair unchanged to the fragment's startDeeplink method.
 */
package com.priridex.fabric.home.aurora.ui

internal class StartDeeplinkReference2(private val receiver: MainFragment) : (String?, String?) -> Unit {
    override fun invoke(deeplink: String?, data: String?) = receiver.startDeeplink(deeplink, data)
}
