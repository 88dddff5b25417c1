package com.priridex.fabric.home.todo.view

import android.app.Activity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.databinding.TodoCardOnGoing2Binding
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.fabric.home.todo.model.trackTodoCardViewed
import com.priridex.fabric.home.todo.viewmodel.OnGoing2TodoViewModel

class OnGoing2ViewHolder(
    private val activity: Activity,
    private val internalLinkManager: InternalLinkManager,
    internal val binding: TodoCardOnGoing2Binding,
    cardCount: Int,
    private val state: TodoState,
    private val dismiss: (() -> Unit)?
) : TodoViewHolder(cardCount, binding.root) {

    init {
        // Listeners read the view model lazily at tap time, so they need bind to have run before
        // any click.
        binding.root.setOnClickListener {
            openDeeplink()
        }

        binding.buttonCtaPrimary.setOnClickListener {
            openDeeplink()
        }
    }

    fun openDeeplink() {
        // Only a resolved intent starts the activity, records the order-viewed event and calls the
        // optional dismiss callback, in that order.
        internalLinkManager.getIntentByUrl(binding.viewModel!!.deeplink)?.let {
            activity.startActivity(it)
            TodoEventsTracker.trackOrderViewed()
            dismiss?.invoke()
        }
    }

    override fun bind(todoCard: TodoCard) {
        binding.viewModel = OnGoing2TodoViewModel(todoCard)
        binding.executePendingBindings()

        todoCard.trackTodoCardViewed(cardCount, absoluteAdapterPosition, state, binding.viewModel!!.ctaText)
    }

}
