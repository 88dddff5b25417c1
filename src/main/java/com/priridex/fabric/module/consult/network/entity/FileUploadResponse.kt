/*
 * Holds an uploaded file's type and its full and relative URLs, parsed by Gson.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * caption has no annotation, so Gson matches it by field name.
 */
data class FileUploadResponse(
    @SerializedName("file_type")
    val fileType: String? = "",
    @SerializedName("full_url")
    val fullUrl: String? = "",
    @SerializedName("relative_url")
    val relativeUrl: String? = "",
    var caption: String = ""
)
