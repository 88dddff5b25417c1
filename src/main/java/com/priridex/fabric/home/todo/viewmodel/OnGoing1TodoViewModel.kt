package com.priridex.fabric.home.todo.viewmodel

import com.priridex.fabric.home.todo.model.TodoCard

/**
 * ViewModel representing a card in ongoing with one cta
 */
class  OnGoing1TodoViewModel(todoCard: TodoCard): TodoCardViewModel(todoCard)
