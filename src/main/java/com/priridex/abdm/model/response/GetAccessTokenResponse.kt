package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of confirmLogin: the token that later ABHA address calls send as Abha-Address-Token.
 */
data class GetAccessTokenResponse(
    @SerializedName("accessToken")
    val accessToken: String
)
