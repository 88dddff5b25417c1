/*
 * Holds optional viewed and interacted analytics events for the walkthrough.
 */
package com.priridex.fabric.search.omni.info

import com.priridex.pel.android.Event

class FindAndBookInfoTracking(
    val viewedEvent: Event? = null,
    val interactedEvent: Event? = null
)
