/*
 * Two sort orders, each with a display label and an interaction name.
 */
package com.priridex.provider.profile.data.model

enum class SortingKey(val keyName: String) {
    MOST_HELPFUL("Most Helpful"),
    RECENT("Recent")
}

/**
 * The `when` is exhaustive, so any new constant must be mapped here to compile.
 */
fun SortingKey.toInteractionName() = when (this) {
    SortingKey.RECENT -> "sort_recent"
    SortingKey.MOST_HELPFUL -> "sort_most_helpful"
}
