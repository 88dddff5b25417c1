package com.priridex.fabric.todo.model

import androidx.annotation.LayoutRes
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel
import com.priridex.fabric.todo.entity.TodoCard

open class TodoCardViewModel(val todoCard: TodoCard, val todoCardInteractions: TodoCardInteractions? = null) : ItemViewModel {
    private var viewed: Boolean = false

    override fun getBindingVariable() = 0

    // Reports the card as viewed the first time its layout is requested
    final override fun getLayoutId(): Int {
        if (!viewed) {
            todoCardInteractions?.onViewed(this)
            viewed = true
        }
        return getLayoutResource()
    }

    @LayoutRes
    open fun getLayoutResource() = 0

    open fun onPrimaryCtaClicked() {
        todoCardInteractions?.onCtaClicked(todoCard.cta[0], this)
    }

    fun onSecondaryCtaClicked() {
        // A secondary tap is ignored unless the card has at least two CTAs.
        if (todoCard.cta.size > 1) {
            todoCardInteractions?.onCtaClicked(todoCard.cta[1], this)
        }
    }
}
