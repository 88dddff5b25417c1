package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName

/**
 * Content of a filter sheet's body: its rows in order, "text" headers and "radio" options.
 */
data class FilterModalContent(
  @SerializedName("time_filters") val timeFilters: List<TimeFilter>,
)
