package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a payload without "on_press" or "on_load" leaves that handler
 * null.
 */
data class Interactions(

    @SerializedName("on_press")
    val onPress: OnPress? = null,

    @SerializedName("on_load")
    val onLoad: OnLoad? = null,

)
