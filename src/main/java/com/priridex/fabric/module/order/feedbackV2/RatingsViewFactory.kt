/*
 * Creates a new FeedbackView for the given Context on each call and keeps no state between calls.
 */
package com.priridex.fabric.module.order.feedbackV2

import android.content.Context
import com.priridex.fabric.module.order.view.customview.FeedbackView

internal object RatingsViewFactory : Function1<Context, FeedbackView> {
    override fun invoke(it: Context) = FeedbackView(it)
}
