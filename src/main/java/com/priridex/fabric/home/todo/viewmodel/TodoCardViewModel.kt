package com.priridex.fabric.home.todo.viewmodel

import androidx.lifecycle.ViewModel
import com.priridex.fabric.home.todo.model.TodoCard

open class TodoCardViewModel(val todoCard: TodoCard): ViewModel() {
    /**
     * Only the first CTA is used; with no CTAs both text and deeplink are empty.
     */
    val ctaText: String = if(todoCard.ctaList.isNotEmpty()) {
        todoCard.ctaList[0].text
    }else {
        ""
    }
    val deeplink: String = if(todoCard.ctaList.isNotEmpty()) {
        todoCard.ctaList[0].deeplink
    }else {
        ""
    }
}
