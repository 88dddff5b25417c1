package com.priridex.fabric.home.todo.viewmodel

import com.priridex.fabric.home.todo.model.TodoCard

/**
 * ViewModel specific to todo cards that have to show a rating bar
 */
class  RatingTodoViewModel(todoCard: TodoCard): TodoCardViewModel(todoCard)
