/*
 * Gson model for a page of profile reviews with paging totals. Every field is nullable and
 * defaults to null, so absent JSON keys stay null.
 */
package com.priridex.fabric.doctorreview.model

import com.google.gson.annotations.SerializedName

data class ProfileFeedback(
    @SerializedName("page")
    val page: Long? = null,
    @SerializedName("page_count")
    val pageCount: Long? = null,
    @SerializedName("reviews_count")
    val reviewsCount: Int? = null,
    @SerializedName("total_count")
    val totalCount: Long? = null,
    @SerializedName("reviews")
    val reviews:List<Feedback>?=null
)
