/*
 * Holds the server's answer on video consultation support, with Gson filling each mutable property
 * from its snake_case JSON key.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON missing a key keeps that default, and requestsLeft reads
 * request_left.
 */
data class ConsultVideoResponse(
    @SerializedName("is_feature_supported")
    var isFeatureSupported: Boolean = false,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("request_left")
    var requestsLeft: Int = 0,
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("cid")
    var cid: String = ""
)
