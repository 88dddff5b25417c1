/*
 * Card model that only supplies the read card layout and its binding variable id, with no behavior
 * of its own.
 */
package com.priridex.fabric.todo.model

import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.TodoCard

class ReadTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) :
        TodoCardViewModel(todoCard, todoCardInteractions) {
    override fun getLayoutResource(): Int = R.layout.todo_read_card

    override fun getBindingVariable(): Int = 153
}
