package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Type of the service tile.
 */
enum class ServiceTileType {

    /**
     * Default service tile type.
     */
    @SerializedName("default")
    DEFAULT,

    /**
     * Gson maps the lowercase JSON value "extended" to this constant.
     */
    @SerializedName("extended")
    EXTENDED
}
