package com.priridex.fabric.home.todo.view

import android.content.Intent
import android.graphics.drawable.Drawable
import com.priridex.fabric.core.utils.BaseRatingBarUtils
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.module.order.feedbackV2.OrderFeedbackEventHelper
import com.willy.ratingbar.BaseRatingBar

/**
 * Handles the rating change logic for the TODO card.
 */
class TodoRatingChangeListener(
    private val viewHolder: RatingViewHolder,
    private val starDrawable: Drawable,
    private val onFeedbackSent: (() -> Unit)?
) : BaseRatingBar.OnRatingChangeListener {

    /**
     * Runs on every rating change; only changes made by the user launch the deeplink and are
     * tracked.
     */
    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        BaseRatingBarUtils.applyColor(viewHolder.activity, ratingBar, rating, starDrawable)
        // Changes not made by the user stop here, so they launch nothing and are not tracked.
        if (!fromUser) return
        OrderFeedbackEventHelper.sendFeedbackPageViewedEvent()
        val viewModel = viewHolder.binding.viewModel!!
        val uri: String = viewModel.deeplink
        // When no intent comes back, no screen opens and onFeedbackSent is skipped, but the
        // interaction below is still tracked.
        val internalLinkIntent: Intent? = viewHolder.internalLinkManager.getIntentByUrl(uri)

        if (internalLinkIntent != null) {
            // The rating goes in as a string, for example 4.0f becomes "4.0".
            internalLinkIntent.putExtra("rating", rating.toString())
            internalLinkIntent.putExtra(
                "Rating Source",
                "Todo Card"
            )

            // Only cards whose service is consult, in any letter case, get the extra dialog type
            // and chat source.
            if (viewHolder.binding.viewModel!!.todoCard.service.equals("consult", ignoreCase = true)) {
                internalLinkIntent.putExtra(
                    "bundle_feedback_dialog_type",
                    8
                )
                internalLinkIntent.putExtra(
                    "chat_source",
                    "TODO Card"
                )
            }

            viewHolder.activity.startActivity(internalLinkIntent)
            // Runs only after an activity was started.
            onFeedbackSent?.invoke()
        }

        // Track the event
        TodoEventsTracker.trackTodoCardInteracted(
            viewHolder.binding.viewModel!!.todoCard,
            viewHolder.binding.viewModel!!.ctaText,
            viewHolder.absoluteAdapterPosition + 1,
            rating.toInt(),
            "Ratings given"
        )
    }
}
