package com.priridex.profile.feedback.data.model

fun ReviewContext.toContextChip(isSelected: Boolean = false): ContextChip {
    return ContextChip(
        id = id.toString(),
        text = text,
        type = type,
        totalCount = totalCount,
        isSelected = isSelected
    )
}

fun ContextChip.toInteractionName(): String {
    if(id == "SHOW_ALL_FILTERS_ID") {
        return "See All Filters"
    }
    // Null text yields "review_"; for example "Wait Time" becomes "review_wait_time".
    return "review_${(text ?: "").lowercase().replace(" ", "_")}"
}
