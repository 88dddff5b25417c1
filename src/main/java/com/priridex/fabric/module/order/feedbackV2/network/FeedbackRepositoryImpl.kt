/*
 * Implements FeedbackRepository over the injected FeedbackApi, turning a thrown call into a failed
 * Result.
 */
package com.priridex.fabric.module.order.feedbackV2.network

import com.priridex.fabric.module.order.feedbackV2.model.PostFeedback
import com.priridex.fabric.module.order.feedbackV2.model.SubmitFeedbackResponse
import javax.inject.Inject

class FeedbackRepositoryImpl @Inject constructor(private val api: FeedbackApi) :
    FeedbackRepository {
    override suspend fun submitFeedback(postFeedback: PostFeedback): Result<SubmitFeedbackResponse> {
        // Any Exception from the call, such as an IO error, a Retrofit HttpException on a non-2xx
        // status or a parse error, becomes Result.failure, so callers need no try/catch.
        return try {
            Result.success(api.postFeedback(postFeedback))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
