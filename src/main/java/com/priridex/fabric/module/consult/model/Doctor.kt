/*
 * Holds one doctor's details as Gson maps them from snake_case JSON keys; every field, even years
 * of experience, is a nullable String.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Doctor (
  @SerializedName("doctor_id") val id: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("profile_picture") val profilePicture: String?,
  @SerializedName("qualifications") val qualifications: String?,
  @SerializedName("speciality") val speciality: String?,
  @SerializedName("years_of_experience") val experience: String?
)
