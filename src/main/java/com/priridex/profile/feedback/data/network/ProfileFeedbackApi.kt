/*
 * Declares the Retrofit endpoints for a provider's paged feedback and for its review contexts,
 * each offered keyed either by provider id or by slug. The feedback calls return a Call that the
 * caller executes itself. The context calls are suspend functions returning the raw Response, so
 * the caller checks the HTTP status.
 */
package com.priridex.profile.feedback.data.network

import com.priridex.profile.feedback.data.model.ProfileFeedbackData
import com.priridex.profile.feedback.data.model.ReviewContextsData
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileFeedbackApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so the context filters are sent
     * only when they are set.
     */
    @GET("mobile/provider/feedback")
    fun getProfileFeedbackById(
        @Query("provider_id") id: String,
        @Query("page") page: Int,
        @Query("profile_type") profileType: String,
        @Query("show_recommended_reviews") showRecommendedReviews: Boolean,
        @Query("context_id") contextId: String? = null,
        @Query("context_type") contextType: String? = null,
        @Query("with_practice") withPractice: Boolean = true
    ): Call<ProfileFeedbackData>

    @GET("mobile/provider/feedback/slug")
    fun getProfileFeedbackBySlug(
        @Query("slug") slug: String,
        @Query("page") page: Int,
        @Query("profile_type") profileType: String,
        @Query("show_recommended_reviews") showRecommendedReviews: Boolean,
        @Query("context_id") contextId: String? = null,
        @Query("context_type") contextType: String? = null,
        @Query("with_practice") withPractice: Boolean = true
    ): Call<ProfileFeedbackData>

    @GET("mobile/provider/review/contexts")
    suspend fun getProviderReviewContextsById(
        @Query("provider_id") id: String
    ): Response<ReviewContextsData>

    @GET("mobile/provider/review/contexts/slug")
    suspend fun getProviderReviewContextsBySlug(
        @Query("slug") slug: String
    ): Response<ReviewContextsData>
}
