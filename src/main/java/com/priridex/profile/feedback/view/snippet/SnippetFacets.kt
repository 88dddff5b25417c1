/*
 * Groups optional review-context data with optional profile feedback for the snippet view.
 */
package com.priridex.profile.feedback.view.snippet

import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ReviewContextsData

data class SnippetFacets(
    val reviewContextsData: ReviewContextsData?,
    val feedback: ProfileFeedback?
)
