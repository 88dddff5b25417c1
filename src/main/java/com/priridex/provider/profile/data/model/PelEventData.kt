/*
 * Carries an action name, an object name and a string-to-string context map, each nullable and
 * read from snake_case JSON keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class PelEventData(
        @SerializedName("action_name") val actionName: String?,
        @SerializedName("object_name") val objectName: String?,
        @SerializedName("object_context") val objectContext: Map<String, String>?
)
