/*
 * Doctor profile mapped from JSON by Gson and stored by Room under primary key pk; text fields
 * default to empty strings but accept null.
 */
package com.zenvania.droid.plus.common.data.models.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class DoctorInfo(
    @PrimaryKey
    var pk: Int = 0,

    @SerializedName("experience")
    var experience: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("profile_image_url")
    var profileImageUrl: String? = "",

    @SerializedName("speciality")
    var speciality: String? = ""
)
