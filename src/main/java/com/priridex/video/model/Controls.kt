/*
 * Nullable per-control flags; progressBar reads the JSON key progress_bar, and absent keys leave a
 * field null.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

data class Controls(
    val reload: Boolean? = null,
    @SerializedName("progress_bar")
    val progressBar: Boolean? = null,
    val mute: Boolean? = null,
    val expand: Boolean? = null
)
