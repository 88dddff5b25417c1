/*
 * Sends a card's view event only once, using the card's viewed flag to skip later calls.
 */
package com.priridex.fabric.home.todo.model

import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.helpers.TodoState

fun TodoCard.trackTodoCardViewed(cardCount: Int, position: Int, state: TodoState, cta: String = "") {
    if (!viewed) {
        // The zero-based position is reported one-based, so 0 is sent as 1.
        TodoEventsTracker.trackTodoCardViewed(this, cardCount, position + 1, state, cta)
        viewed = true
    }
}
