/*
 * Declares the Retrofit call that POSTs a PostFeedback body and decodes the reply as a
 * SubmitFeedbackResponse.
 */
package com.priridex.fabric.module.order.feedbackV2.network

import com.priridex.fabric.module.order.feedbackV2.model.PostFeedback
import com.priridex.fabric.module.order.feedbackV2.model.SubmitFeedbackResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    /**
     * The annotation holds an absolute URL, so Retrofit uses it as is and ignores the configured
     * base URL.
     */
    @POST("https://feedback.example/api/v1/feedbacks")
    suspend fun postFeedback(@Body postFeedback: PostFeedback): SubmitFeedbackResponse
}
