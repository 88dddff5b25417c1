/*
 * Card model that only picks the general card layout and its binding variable id, keeping all
 * other base card behavior.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.TodoCard

class GeneralTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) : TodoCardViewModel(todoCard, todoCardInteractions) {
    override fun getLayoutResource(): Int = R.layout.todo_general_card

    override fun getBindingVariable(): Int = 70
}
