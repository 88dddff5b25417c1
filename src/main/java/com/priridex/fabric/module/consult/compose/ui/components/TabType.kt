/*
 * Gson-bound description of one tab: a type string, a title, and four numbered pairs, each binding
 * item_N_header to a header and item_N to its list.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.TextType

/**
 * Headers are declared non-null, while each item list may be absent.
 */
data class TabType(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: TextType,
    @SerializedName("item_1_header")
    val item1Header: TextType,
    @SerializedName("item_1")
    val item1: MultiLineList?,
    @SerializedName("item_2_header")
    val item2Header: TextType,
    @SerializedName("item_2")
    val item2: MultiLineList?,
    @SerializedName("item_3_header")
    val item3Header: TextType,
    @SerializedName("item_3")
    val item3: MultiLineList?,
    @SerializedName("item_4_header")
    val item4Header: TextType,
    @SerializedName("item_4")
    val item4: MultiLineList?
)
