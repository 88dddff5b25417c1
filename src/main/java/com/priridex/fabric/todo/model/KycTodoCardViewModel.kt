/*
 * Card model that shows profile progress read from the card's extras, with visibility and value
 * set once at construction.
 */
package com.priridex.fabric.todo.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priridex.fabric.R
import com.priridex.fabric.todo.entity.TodoCard

class KycTodoCardViewModel(todoCard: TodoCard, todoCardInteractions: TodoCardInteractions?) : TodoCardViewModel(todoCard, todoCardInteractions) {
    companion object {

    }

    val progressVisible = ObservableBoolean()
    val profileProgress = ObservableInt()

    init {
        // Progress shows when any extra has the profile_percentage key, matched ignoring case,
        // even if that extra's value is null.
        progressVisible.set(todoCard.extras.any { item -> item.key.equals("profile_percentage", true) })
        // The first matching extra's value becomes the progress, and a missing key or null value
        // gives 0.
        profileProgress.set(todoCard.extras.firstOrNull { item -> item.key.equals("profile_percentage", true) }?.value?.toInt() ?: 0)
    }


    override fun getLayoutResource(): Int = R.layout.todo_kyc_card

    override fun getBindingVariable(): Int = 99
}
