package com.priridex.fabric.home.todo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.home.todo.model.TodoCard

/**
 * Subclasses report cardCount with the card's 1-based position when tracking views.
 */
abstract class TodoViewHolder(val cardCount: Int, view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(todoCard: TodoCard)

}
