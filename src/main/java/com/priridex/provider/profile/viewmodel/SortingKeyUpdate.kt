/*
 * Maps a sorting key onto the view model's feedback search query: RECENT turns
 * showRecommendedReviews off, MOST_HELPFUL turns it on, and any other key leaves the query as it
 * is.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.provider.profile.data.model.SortingKey

internal class SortingKeyUpdate(
        private val key: SortingKey,
        private val viewModel: ProviderProfileViewModelV2
) {

    suspend fun update() {
        when (key) {
            // If the query's current value is null, the safe-call copy is also null, and null is
            // emitted.
            SortingKey.RECENT -> viewModel._feedbackSearchQuery.emit(
                    viewModel._feedbackSearchQuery.value?.copy(showRecommendedReviews = false))
            SortingKey.MOST_HELPFUL -> viewModel._feedbackSearchQuery.emit(
                    viewModel._feedbackSearchQuery.value?.copy(showRecommendedReviews = true))
            else -> Unit
        }
    }
}
