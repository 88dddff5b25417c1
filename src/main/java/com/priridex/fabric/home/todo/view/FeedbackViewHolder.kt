package com.priridex.fabric.home.todo.view

import android.view.View
import com.priridex.fabric.databinding.TodoCardFeedbackBinding
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.fabric.home.todo.model.trackTodoCardViewed
import com.priridex.fabric.home.todo.viewmodel.FeedbackTodoViewModel

class FeedbackViewHolder(
    internal val binding: TodoCardFeedbackBinding,
    cardCount: Int,
    val state: TodoState,
    dismiss: (() -> Unit)?
) : TodoViewHolder(cardCount, binding.root) {

    init {
        // Padding visibility is fixed once per holder. GONE gives up its space when collapsed, and
        // INVISIBLE keeps the space while hiding it.
        if (state == TodoState.COLLAPSED) {
            binding.groupPadding.visibility = View.GONE
        } else {
            binding.groupPadding.visibility = View.INVISIBLE
        }
    }

    override fun bind(todoCard: TodoCard) {
        binding.viewModel = FeedbackTodoViewModel(todoCard)
        binding.executePendingBindings()

        // The !! holds because the view model was assigned earlier in this same bind.
        todoCard.trackTodoCardViewed(cardCount, adapterPosition, state, binding.viewModel!!.ctaText)
    }

}
