/*
 * Card model that only chooses the promotional card layout and its binding variable id, inheriting
 * everything else.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.TodoCard

class PromotionalTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) : TodoCardViewModel(todoCard, todoCardInteractions) {

    override fun getLayoutResource(): Int = R.layout.todo_promotional_card

    override fun getBindingVariable(): Int = 148
}
