/*
 * Card model for the error layout; its primary action asks the interactions listener to retry and
 * does not call the base click handling.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.TodoCard

class ErrorTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) : TodoCardViewModel(todoCard, todoCardInteractions) {
    override fun getLayoutResource(): Int = R.layout.todo_error_card

    override fun getBindingVariable(): Int = 59

    override fun onPrimaryCtaClicked() {
        todoCardInteractions?.onRetry()
    }
}
