/*
 * Doctor details parsed from JSON by Gson and copied field by field into the DoctorInfo DTO by
 * asDto, which ConsultationDataResponse calls on its nested doctor info.
 */
package com.zenvania.droid.plus.common.data.models

import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo
import com.google.gson.annotations.SerializedName

data class DoctorInfoResponse(

        @SerializedName("experience")
        val experience: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("profile_image_url")
        val profileImageUrl: String?,

        @SerializedName("speciality")
        val speciality: String?
)

fun DoctorInfoResponse.asDto() = DoctorInfo(
        experience = experience,
        name = name,
        profileImageUrl = profileImageUrl,
        speciality = speciality
)
