/*
 * Holds the PHR deep link handler and, once initialize runs, registers it with the injected deep
 * link registry.
 */
package com.priridex.phr

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import javax.inject.Inject
import javax.inject.Singleton

/**
 * main application container for PHR related dependencies
 */

@Singleton
class PhrApplication @Inject constructor(
    val phrDeepLinkHandler: PhrDeepLinkHandler
) {

    @Inject
    lateinit var deepLinkRegistry: DeepLinkRegistry

    /**
     * Call only after field injection has set deepLinkRegistry, since reading an unset lateinit
     * field throws.
     */
    fun initialize() {
        deepLinkRegistry.registerDeepLinkHandler(phrDeepLinkHandler)
    }
}
