/*
 * Handles a rating choice: reloads two loaders with that rating, stores it in Compose state and on
 * the fragment, clears the orders-checked flag and logs an event.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.core.os.bundleOf

internal class RatingSelectedHandler(
    private val fragment: FeedbackFragment,
    private val setSelectedRating: (Int) -> Unit,
    private val setOrdersChecked: (Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(selectedRating: Int) {
        // One bundle carries the rating to both loader restarts, with the fragment acting as their
        // callbacks.
        val args = bundleOf("feedback_tags_filter" to selectedRating)

        // reload both tag loaders for the newly selected rating
        fragment.loaderManager.restartLoader(
            125,
            args,
            fragment
        )

        fragment.loaderManager.restartLoader(
            141,
            args,
            fragment
        )

        setSelectedRating(selectedRating)
        // Stored on the fragment because the submit button reads fragment.rating when it builds
        // PostFeedback.
        fragment.rating = selectedRating
        setOrdersChecked(false)
        OrderFeedbackEventHelper.sendFeedbackPageInteractedEvent("Ratings selected")
    }
}
