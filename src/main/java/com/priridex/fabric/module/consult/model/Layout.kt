/*
 * Gson model of a screen's nav, body and footer sections; each is null when absent.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("nav")
    val nav: LayoutViewData?,
    @SerializedName("body")
    val body: LayoutViewData?,
    @SerializedName("footer")
    val footer: LayoutViewData?,
)
