package com.priridex.fabric.home.todo.view

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.containsHtmlTags
import com.priridex.fabric.databinding.TodoCardFeedbackBinding
import com.priridex.fabric.databinding.TodoCardOnGoing1Binding
import com.priridex.fabric.databinding.TodoCardOnGoing2Binding
import com.priridex.fabric.databinding.TodoCardRatingBinding
import com.priridex.fabric.home.todo.helpers.TodoState
import com.priridex.fabric.home.todo.model.TodoCard

/**
 * A compilation of todo cards
 */
class TodoAdapter(
        private val activity: Activity,
        private val internalLinkManager: InternalLinkManager,
        cards: List<TodoCard>,
        val dismiss: (() -> Unit)? = null
) : RecyclerView.Adapter<TodoViewHolder>() {
    /**
     * The type values are the view type ids returned by getItemViewType, and onCreateViewHolder
     * matches on the same values.
     */
    enum class ViewType(val type: Int){
        ON_GOING_1(0),
        ON_GOING_2(1),
        RATING(2),
        FEEDBACK(3)
    }

    /**
     * Read only in onCreateViewHolder, so a change here reaches only holders created after it.
     */
    var state: TodoState = TodoState.EXPANDED

    /**
     * Card copies, so rewriting a subtitle in onBindViewHolder never touches the caller's list.
     */
    private val todoCards: MutableList<TodoCard> = cards.map { todoCard ->
        todoCard.copy()
    }.toMutableList()

    override fun getItemCount(): Int = todoCards.size

    /**
     * Any layoutType outside the four known strings throws, which stops the list rather than
     * showing an empty row.
     */
    override fun getItemViewType(position: Int) =
            when (todoCards[position].layoutType) {
                "todo_ongoing_1" -> ViewType.ON_GOING_1.type
                "todo_ongoing_2" -> ViewType.ON_GOING_2.type
                "todo_feedback_rating" -> ViewType.RATING.type
                "todo_feedback_recommend" -> ViewType.FEEDBACK.type
                else -> throw IllegalArgumentException("Unknown view type")
            }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * changes.
     */
    fun setTodoCards(todoCards: List<TodoCard>) {
        this.todoCards.clear()
        this.todoCards.addAll(todoCards.map { todoCard ->
            todoCard.copy()
        })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        // A subtitle with HTML tags is stored back as the plain text of Html.fromHtml, so the
        // holder always receives text without markup, and a later bind of the same position starts
        // from that text.
        if ((todoCards[position].subtitle).containsHtmlTags())
            todoCards[position] = todoCards[position].copy(
                    subtitle = Html.fromHtml(todoCards[position].subtitle).toString()
            )
        holder.bind(todoCards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ViewType.ON_GOING_1.type -> {
            // itemCount is the list size at the time this holder is made.
            OnGoing1ViewHolder(activity, internalLinkManager, DataBindingUtil.inflate<TodoCardOnGoing1Binding>(LayoutInflater.from(parent.context), R.layout.todo_card_on_going_1, parent, false), itemCount, state, dismiss)
        }
        ViewType.ON_GOING_2.type -> {
            OnGoing2ViewHolder(activity, internalLinkManager, DataBindingUtil.inflate<TodoCardOnGoing2Binding>(LayoutInflater.from(parent.context), R.layout.todo_card_on_going_2, parent, false), itemCount, state, dismiss)
        }
        ViewType.RATING.type -> {
            RatingViewHolder(activity, internalLinkManager, DataBindingUtil.inflate<TodoCardRatingBinding>(LayoutInflater.from(parent.context), R.layout.todo_card_rating, parent, false), itemCount, state, dismiss)
        }
        ViewType.FEEDBACK.type -> {
            // The feedback card gets no activity or link manager, only its binding, the count, the
            // state and dismiss.
            FeedbackViewHolder(DataBindingUtil.inflate<TodoCardFeedbackBinding>(LayoutInflater.from(parent.context), R.layout.todo_card_feedback, parent, false), itemCount, state, dismiss)
        }
        else -> throw IllegalArgumentException("Unknown view type")
    }
}
