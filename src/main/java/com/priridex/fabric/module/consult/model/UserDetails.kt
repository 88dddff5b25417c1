/*
 * Carries a user's name, age, gender, date of birth and note read from JSON; @Parcelize generates
 * the Parcelable code so instances can be put into Android bundles.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDetails(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("age")
    val age: Int?,
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("dob")
    val dob: String? = "",
    @SerializedName("note")
    val note: String? = ""
) : Parcelable
