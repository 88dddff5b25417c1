/*
 * Registers the search and profile deep-link handlers on a registry that the caller supplies. The
 * profile handler receives that registry's internal link manager and the A/B test utility passed
 * in.
 */
package com.priridex.fabric

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.deeplink.ProfileDeepLinkHandler
import com.priridex.fabric.deeplink.SearchDeepLinkHandler

class BookApplication {
    fun setDeepLinkRegistry(
        deepLinkRegistry: DeepLinkRegistry,
        providerProfileAbTestUtils: ProviderProfileAbTestUtils
    ) {
        deepLinkRegistry.also {
            it.registerDeepLinkHandler(SearchDeepLinkHandler())
            it.registerDeepLinkHandler(
                ProfileDeepLinkHandler(
                    internalLinkManager = deepLinkRegistry.getInternalLinkManager(),
                    providerProfileAbTestUtils
                )
            )
        }
    }

    /**
     * The class holds no state, so this shared instance only serves as the access point for
     * setDeepLinkRegistry.
     */
    companion object Instance {
        val instance = BookApplication()
    }
}
