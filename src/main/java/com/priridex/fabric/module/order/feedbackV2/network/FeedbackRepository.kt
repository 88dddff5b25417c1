/*
 * Contract for sending feedback, which reports the outcome as a Result instead of throwing.
 */
package com.priridex.fabric.module.order.feedbackV2.network

import com.priridex.fabric.module.order.feedbackV2.model.PostFeedback
import com.priridex.fabric.module.order.feedbackV2.model.SubmitFeedbackResponse

interface FeedbackRepository {
    suspend fun submitFeedback(postFeedback: PostFeedback): Result<SubmitFeedbackResponse>
}
