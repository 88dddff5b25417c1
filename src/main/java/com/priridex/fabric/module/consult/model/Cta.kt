/*
 * Holds the optional chat and video-call CTA details, read by Gson from the JSON keys shown.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Cta(

    @SerializedName("chat") val chat: CtaDetails? = null,
    @SerializedName("video_call") val videoCall: CtaDetails? = null
)
