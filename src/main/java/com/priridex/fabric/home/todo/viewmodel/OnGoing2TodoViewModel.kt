package com.priridex.fabric.home.todo.viewmodel

import com.priridex.fabric.home.todo.model.TodoCard

/**
 * ViewModel representing a card in ongoing with two cta
 */
class  OnGoing2TodoViewModel(todoCard: TodoCard): TodoCardViewModel(todoCard)
