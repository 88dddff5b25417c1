package com.priridex.fabric.home.todo.view

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.databinding.TodoCardRatingBinding
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.fabric.home.todo.model.trackTodoCardViewed
import com.priridex.fabric.home.todo.viewmodel.RatingTodoViewModel

class RatingViewHolder(
    internal val activity: Activity,
    internal val internalLinkManager: InternalLinkManager,
    internal val binding: TodoCardRatingBinding,
    cardCount: Int,
    val state: TodoState,
    dismiss: (() -> Unit)?
) : TodoViewHolder(cardCount, binding.root) {

    companion object {
        /**
         * Shared key constants naming the card, rating value and rating source in a Bundle.
         */
        const val BUNDLE_TODO_CARD = "Todo Card"
        const val BUNDLE_RATING_VALUE = "Rating Value"
        const val BUNDLE_RATING_SOURCE = "Rating Source"
    }

    init {
        binding.ratingBar.rating = 0f
        // getDrawable returns null when the resource cannot be loaded, and then !! makes
        // construction throw.
        val fullFilledStarDrawable =
            AppCompatResources.getDrawable(activity, R.drawable.ic_star_filled_red)!!
        binding.ratingBar.setOnRatingChangeListener(
            TodoRatingChangeListener(
                this,
                fullFilledStarDrawable,
                dismiss
            )
        )
    }

    override fun bind(todoCard: TodoCard) {
        binding.viewModel = RatingTodoViewModel(todoCard)
        // Recycled holders keep the last card's stars, so the bar is cleared on every bind before
        // bindings run.
        binding.ratingBar.rating = 0f
        binding.executePendingBindings()

        todoCard.trackTodoCardViewed(cardCount, absoluteAdapterPosition, state, binding.viewModel!!.ctaText)
    }

}
