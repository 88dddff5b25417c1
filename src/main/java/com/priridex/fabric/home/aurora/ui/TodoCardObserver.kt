package com.priridex.fabric.home.aurora.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.priridex.fabric.home.todo.model.TodoCard

class TodoCardObserver(private val mainFragment: MainFragment) : Observer<TodoCard?> {
    override fun onChanged(value: TodoCard?) {
        if (value != null) {
            // Inflate the TodoCard ViewStub
            mainFragment.binding.todoStub.setOnInflateListener { _, inflated ->
                mainFragment.todoBinding = DataBindingUtil.bind(inflated)
            }
            mainFragment.todoBinding?.root?.visibility = View.VISIBLE
            // After the first inflation viewStub is null, so later cards skip inflating.
            mainFragment.binding.todoStub.viewStub?.inflate()

            mainFragment.initTodo()
            mainFragment.todoAdapter.setTodoCards(listOf(value))
        }
    }
}
