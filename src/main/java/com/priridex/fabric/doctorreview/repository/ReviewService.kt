/*
 * Declares the Retrofit endpoint for an establishment's feedback. The id fills the path and the
 * other arguments become query parameters, which default to page 1, limit 10 and both flags true.
 */
package com.priridex.fabric.doctorreview.repository

import com.priridex.fabric.doctorreview.model.EstablishmentFeedback
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewService {
    @GET("/wave/establishmentfeedbacks/{id}.json")
    fun getEstablishmentFeedback(@Path("id") id: String,
                                 @Query("page") page: Int = 1,
                                 @Query("limit") limit: Int = 10,
                                 @Query("show_feedback_summary_tags") showFeedbackSummaryTags: Boolean = true,
                                 @Query("show_recommended_reviews") showRecommendedReviews: Boolean = true): Call<EstablishmentFeedback>
}
