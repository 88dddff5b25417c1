/*
 * Keeps the rating, its text and the change callback of a FeedbackFragment.RatingsContainer call
 * and repeats that call with a given composer; flags are ignored and changed gains its lowest bit.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

internal class RatingsContainerUpdate(
    private val fragment: FeedbackFragment,
    private val rating: Int,
    private val ratingText: String,
    private val onRatingChange: Function1<Int, Unit>,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) = fragment.RatingsContainer(rating, ratingText, onRatingChange, composer, updateChangedFlags(changed or 1))
}
