/*
 * Fills the context of a CSAT rating analytics event with the interaction kind, the chosen rating
 * and the popup type.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.of

internal class CsatRatingTrackRatingContext(private val rating: Float) : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.of("Interaction" to "Rating Given")
        jsonBuilder.of("Rating" to rating)
        jsonBuilder.of("Type" to "CSAT Rating")
    }
}
