/*
 * Gson-mapped participant of a consult; userType is compared against USER_DOCTOR or USER_PATIENT
 * to tell doctors from patients, and every field is nullable with a null default.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("name") val name: String? = null,
    @SerializedName("profile_pic") val profilePic: String? = null,
    @SerializedName("user_type") val userType: String? = null,
    @SerializedName("account_id") val accountId: Int? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("age") val age: Int? = null
) {
    companion object {
        const val USER_DOCTOR = "DOCTOR"
        const val USER_PATIENT = "PATIENT"
    }
}
