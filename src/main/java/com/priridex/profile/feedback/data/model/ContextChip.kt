/*
 * Defines a parcelable filter chip for review contexts and builds one from a ReviewContext,
 * copying its id as a string and its totalCount as the count. toInteractionName gives the show-all
 * chip a fixed label and every other chip a label derived from its text.
 */
package com.priridex.profile.feedback.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContextChip(
        val id: String,
        val text: String?,
        val type: String?,
        val count: Int?,
        val isSelected: Boolean = false,
        val isShowAllFilters: Boolean = false,
        val isAllFilter: Boolean = false
) : Parcelable {
    companion object {
        const val SHOW_ALL_FILTERS_ID = "SHOW_ALL_FILTERS_ID"
        const val ALL_REVIEWS_ID = "ALL_REVIEWS_ID"
    }
}

fun ReviewContext.toContextChip(isSelected: Boolean = false): ContextChip {
    return ContextChip(
        id = id.toString(),
        text = text,
        type = type,
        count = totalCount,
        isSelected = isSelected
    )
}

fun ContextChip.toInteractionName(): String {
    if(id == "SHOW_ALL_FILTERS_ID") {
        return "See All Filters"
    }
    // Example: text "Bedside Manner" gives "review_bedside_manner", and null text gives "review_".
    return "review_${(text ?: "").lowercase().replace(" ", "_")}"
}
