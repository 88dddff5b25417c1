/*
 * Reads one integer from either a count or a percentage JSON key.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class MetaData(@SerializedName (value = "count", alternate = ["percentage"])val value: Int)
