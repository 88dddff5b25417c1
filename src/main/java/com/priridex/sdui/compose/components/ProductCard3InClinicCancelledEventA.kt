/*
 * A shared event callback that accepts any Event or null and does nothing.
 */
package com.priridex.sdui.compose.components

import com.priridex.sdui.compose.model.Event

internal object ProductCard3InClinicCancelledEventA : (Event?) -> Unit { override fun invoke(event: Event?) {} }
