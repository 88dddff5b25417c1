/*
 * Nullable flags without @SerializedName, so JSON keys must match the property names exactly.
 */
package com.priridex.provider.profile.data.model

data class Controls(
    val reload: Boolean?,
    val progress_bar: Boolean?,
    val mute: Boolean?,
    val expand: Boolean?
)
