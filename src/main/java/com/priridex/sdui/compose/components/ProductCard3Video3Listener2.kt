/*
 * Supplies a private event handler that does nothing with any event, including null.
 */
package com.priridex.sdui.compose.components

import com.priridex.sdui.compose.model.Event

private object ProductCard3Video3Listener2 : (Event?) -> Unit {
    override fun invoke(event: Event?) {
        // No-op
    }
}
