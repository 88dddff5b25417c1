/*
 * Gson-mapped, serializable recipient record whose fields default to empty strings when absent
 * from JSON.
 */
package com.priridex.fabric.entity.sendbird

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Recipient(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("push_template")
    val pushTemplate: String = "",
    @SerializedName("id")
    val id: String = ""
): Serializable
