/*
 * Gson-mapped popup holding a title, body text and an optional list of Action entries, all
 * nullable.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Popup constructor(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("actions") val actions: ArrayList<Action>?,
)
