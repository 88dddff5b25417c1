/*
 * Gson-mapped user details where every field is nullable and defaults to null, so any JSON key
 * that is absent stays null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class MetaDataUserDetails(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("note")
    val note: String? = null
)
