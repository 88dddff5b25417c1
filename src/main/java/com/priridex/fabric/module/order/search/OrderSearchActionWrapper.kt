package com.priridex.fabric.module.order.search

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

/**
 * Pairs an optional event with an optional section item, which defaults to null.
 */
class OrderSearchActionWrapper(
    val event: Event?,
    val sectionsItem: SectionsItem? = null
)
