/*
 * Gson-mapped, serializable sender record; any missing JSON field falls back to false or an empty
 * string.
 */
package com.priridex.fabric.entity.sendbird

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Sender(
    @SerializedName("require_auth_for_profile_image")
    val requireAuthForProfileImage: Boolean = false,
    @SerializedName("profile_url")
    val profileUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = ""
): Serializable
