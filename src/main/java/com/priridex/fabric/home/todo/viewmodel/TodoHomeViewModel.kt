package com.priridex.fabric.home.todo.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.priridex.fabric.R
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData
import com.priridex.fabric.home.todo.data.repository.TodoRepository
import com.priridex.fabric.home.todo.helpers.LayoutType
import com.priridex.fabric.home.todo.model.TodoCard
import io.reactivex.Maybe
import javax.inject.Inject

@SuppressLint("CheckResult")
class TodoHomeViewModel @Inject constructor(
    private val context: Application,
    private val todoRepository: TodoRepository
) : AndroidViewModel(context) {
    val todoCardList = MutableLiveData<List<TodoCard>>()
    val popUpData = MutableLiveData<CsatRatingDialogData?>()
    //    top card to be displayed
    val topTodoCard = todoCardList.map { input: List<TodoCard> ->
        if (input.isNotEmpty()) {
            return@map input[0]
        } else {
            return@map null
        }
    }
    val viewMoreMessage = todoCardList.map { list: List<TodoCard?>? ->
        if (list!!.isNotEmpty() && list.size >= 2) {
            return@map context.getString(R.string.view_more_todo_card, list.size - 1)
        } else {
            return@map null
        }
    }

    /**
     * Each read calls getTodoCards on the repository again; nothing is stored until
     * handleTodoCardResponse runs.
     */
    val todoCards: Maybe<List<TodoCard>>
        get() = todoRepository.getTodoCards()

    /**
     * @param todoCards List of todo cards
     * method to get the pop up data
     */
    private fun getPopupData(todoCards: List<TodoCard>): CsatRatingDialogData? {
        val filteredTodoCards = todoCards.filter {
            it.csatPopup != null
        }
        // Takes the last card with a csatPopup, so with several the latest in the list wins; the
        // result is null when none has one.
        return filteredTodoCards.findLast {
            it.csatPopup != null
        }?.getCsatDialogViewData()
    }

    private fun getValidTodoCards(todoCards: List<TodoCard>): List<TodoCard> {
        val validTodoCards = ArrayList<TodoCard>()
        for (todoCard in todoCards) {
            if (LayoutType.isValidLayoutType(todoCard.layoutType)) {
                validTodoCards.add(todoCard)
            }
        }
        return validTodoCards
    }

    /**
     * to handle the todoCard response
     */
    fun handleTodoCardResponse(todoCards: List<TodoCard>) {
        todoCardList.value = getValidTodoCards(todoCards)
        // Popup data comes from all cards, including those dropped for an invalid layout type.
        popUpData.value = getPopupData(todoCards)
    }
}
