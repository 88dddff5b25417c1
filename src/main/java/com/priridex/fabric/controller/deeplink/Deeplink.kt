/*
 * Shares one process-wide state flow of a nullable deep link, created lazily and initially null.
 */
package com.priridex.fabric.controller.deeplink

import kotlinx.coroutines.flow.MutableStateFlow

object Deeplink {

    private val deeplinkChannelLazy = lazy {
        MutableStateFlow<String?>(null)
    }

    fun getDeeplinkChannel() = deeplinkChannelLazy.value
}
