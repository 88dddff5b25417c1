/*
 * Holds a horizontal list's items as ordered string-keyed maps read from "list".
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName

data class HorizontalListContent(

	@SerializedName("list")
	val list: List<LinkedHashMap<String,Any>>
)
