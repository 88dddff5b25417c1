package com.priridex.fabric.home.todo.viewmodel

import com.priridex.fabric.R
import com.priridex.fabric.home.todo.model.TodoCard

/**
 * Adds fixed thumbs-up and thumbs-down drawable ids for feedback cards.
 */
class FeedbackTodoViewModel(todoCard: TodoCard) : TodoCardViewModel(todoCard) {
    val thumbsUpDrawableId: Int = R.drawable.ic_thumbs_up
    val thumbsDownDrawableId: Int = R.drawable.ic_thumbs_down
}
