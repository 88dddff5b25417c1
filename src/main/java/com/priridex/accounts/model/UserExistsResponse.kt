/*
 * Gson model of a user-existence check that reduces the mobile_exists flag to a status code.
 */
package com.priridex.accounts.model

import com.google.gson.annotations.SerializedName
import com.priridex.accounts.utils.UserExistsStatus

data class UserExistsResponse(
    @SerializedName("request_recaptcha_v2")
    val requestRecaptcha: Boolean,
    @SerializedName("request_password")
    val requestPassword: Boolean,
    @SerializedName("mobile_exists")
    val mobileExists: Boolean
) {
    /**
     * Recomputed on each read from mobileExists alone; the recaptcha and password flags play no
     * part.
     */
    val userStatus: Int
        get() = if (mobileExists) UserExistsStatus.EXISTS.value else UserExistsStatus.DOES_NOT_EXISTS.value
}
