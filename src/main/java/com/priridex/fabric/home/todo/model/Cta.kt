/*
 * Pairs a text string with a deeplink string, both named for Moshi and defaulting to empty.
 */
package com.priridex.fabric.home.todo.model

import com.squareup.moshi.Json

data class Cta(
    @Json(name = "text")
    val text: String = "",
    @Json(name = "deeplink")
    val deeplink: String = ""
)
