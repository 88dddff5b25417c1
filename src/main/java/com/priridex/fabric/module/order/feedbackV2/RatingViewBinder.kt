/*
 * Pushes a fixed rating into a FeedbackView by calling setRating with the value captured at
 * construction.
 */
package com.priridex.fabric.module.order.feedbackV2

import com.priridex.fabric.module.order.view.customview.FeedbackView
import kotlin.Unit

internal class RatingViewBinder(private val rating: Int) : Function1<FeedbackView, Unit> {
    override fun invoke(it: FeedbackView) { it.setRating(rating) }
}
