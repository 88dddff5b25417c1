/*
 * Describes a doctor's profile, including consults done, reviews, satisfaction score and badges,
 * mapped by Gson from snake_case JSON keys.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Doctors() builds an all-null instance; unlike Doctor, id and
 * years of experience are Int here.
 */
data class Doctors (
  @SerializedName("badges") val badges: List<Badge>? = null,
  @SerializedName("consults_done") val consultsDone: Int? = null,
  @SerializedName("csat") val csat: String? = null,
  @SerializedName("days_with_priridex") val daysWithPriridex: Int? = null,
  @SerializedName("four_star_reviews") val fourStarReviews: Int? = null,
  @SerializedName("id") val id: Int? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("profile_picture") val profilePicture: String? = null,
  @SerializedName("qualifications") val qualifications: String? = null,
  @SerializedName("specialities") val specialities: String? = null,
  @SerializedName("years_of_experience") val yearsOfExperience: Int? = null,
)
