/*
 * Gson model for one page of establishment feedback plus a total count, defaulting to page 0 with
 * limit 10.
 */
package com.priridex.fabric.doctorreview.model

import com.google.gson.annotations.SerializedName

data class EstablishmentFeedback (
    @SerializedName("feedbacks") var feedbacks: ArrayList<Feedback>,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("limit") var limit: Int = 10
)
