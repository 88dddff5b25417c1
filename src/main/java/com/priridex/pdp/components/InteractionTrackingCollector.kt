/*
 * Collects page positions from a flow and, for each one, stores it in the press event's action
 * context under "Interaction Position" before tracking that press.
 */
package com.priridex.pdp.components

import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.tracking.trackPelEvent
import kotlinx.coroutines.flow.FlowCollector

class InteractionTrackingCollector(private val interactions: Interactions?) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // If any step of this chain is null, nothing is written, but tracking still runs.
        interactions?.onPress?.pelEvent?.actionContext =
            interactions?.onPress?.pelEvent?.actionContext?.apply {
                this["Interaction Position"] = value
            }
        trackPelEvent(interactions?.onPress)
    }
}
