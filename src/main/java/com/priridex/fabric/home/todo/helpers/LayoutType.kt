/*
 * Maps to-do card layout-type strings to layout resources and decides which types count as ongoing
 * or rating cards.
 */
package com.priridex.fabric.home.todo.helpers

import com.priridex.fabric.R

object LayoutType {
    const val ON_GOING_1 = "todo_ongoing_1"
    const val ON_GOING_2 = "todo_ongoing_2"
    const val RATING = "todo_feedback_rating"

    const val FEEDBACK = "todo_feedback_recommend"

    private val ongoingAndRatingLayoutTypes = listOf(
        ON_GOING_1,
        ON_GOING_2,
        RATING
    )

    fun getLayoutId(layoutType: String): Int {
        return when (layoutType) {
            ON_GOING_1 -> R.layout.todo_card_on_going_1
            ON_GOING_2 -> R.layout.todo_card_on_going_2
            RATING -> R.layout.todo_card_rating
            FEEDBACK -> R.layout.todo_card_feedback
            else -> 0
        }
    }

    fun isValidLayoutType(layoutType: String): Boolean {
        return (layoutType.lowercase() in ongoingAndRatingLayoutTypes)
    }
}
