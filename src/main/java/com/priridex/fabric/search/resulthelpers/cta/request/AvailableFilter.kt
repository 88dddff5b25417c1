/*
 * Describes one filter, mapped by Gson from snake_case keys. Every property is nullable and
 * defaults to null, so any subset of keys may be present.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName

/**
 * autocompleteSearchApi is typed Any?, so Gson fills it with generic maps, lists, strings, numbers
 * or booleans, whichever the JSON holds.
 */
data class AvailableFilter(
    @SerializedName("autocomplete_search_api")
    val autocompleteSearchApi: Any? = null,
    @SerializedName("has_important_option")
    val hasImportantOption: Boolean? = null,
    @SerializedName("is_important")
    val isImportant: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("options")
    val options: List<Option>? = null,
    @SerializedName("sub_type")
    val subType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
)
