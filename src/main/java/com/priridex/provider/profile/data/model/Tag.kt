/*
 * Pairs an entity type with an entity id, read by Gson from snake_case JSON keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("entity_type")
    val entityType: String,
    @SerializedName("entity_id")
    val entityId: String
)
