package com.priridex.fabric.home.todo.view

import android.app.Activity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.databinding.TodoCardOnGoing1Binding
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.fabric.home.todo.model.trackTodoCardViewed
import com.priridex.fabric.home.todo.viewmodel.OnGoing1TodoViewModel

class OnGoing1ViewHolder(
    private val activity: Activity,
    private val internalLinkManager: InternalLinkManager,
    internal val binding: TodoCardOnGoing1Binding,
    cardCount: Int,
    private val state: TodoState,
    private val dismiss: (() -> Unit)?
) : TodoViewHolder(cardCount, binding.root) {

    init {
        // Both clicks go to one method and depend on bind having set a view model first; otherwise
        // the !! in openDeeplink throws.
        binding.root.setOnClickListener {
            openDeeplink()
        }

        binding.buttonCtaPrimary.setOnClickListener {
            openDeeplink()
        }
    }

    fun openDeeplink() {
        // With no intent for the URL nothing happens: no activity starts, no event is tracked and
        // nothing is dismissed.
        internalLinkManager.getIntentByUrl(binding.viewModel!!.deeplink)?.let {
            activity.startActivity(it)
            TodoEventsTracker.trackOrderViewed()
            dismiss?.invoke()
        }
    }

    override fun bind(todoCard: TodoCard) {
        binding.viewModel = OnGoing1TodoViewModel(todoCard)
        binding.executePendingBindings()

        // absoluteAdapterPosition gives the position within the whole adapter.
        todoCard.trackTodoCardViewed(cardCount, absoluteAdapterPosition, state, binding.viewModel!!.ctaText)
    }

}
