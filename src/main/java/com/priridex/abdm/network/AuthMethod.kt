/*
 * Authentication methods that Gson writes as AADHAAR_AUTH and MOBILE_AUTH.
 */
package com.priridex.abdm.network

import com.google.gson.annotations.SerializedName

enum class AuthMethod {
    @SerializedName("AADHAAR_AUTH")
    AADHAAR,

    @SerializedName("MOBILE_AUTH")
    MOBILE
}
