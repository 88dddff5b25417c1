/*
 * Contract for building a to-do card's view model from the card data, a context and the
 * interaction callbacks.
 */
package com.priridex.fabric.todo;

import android.content.Context;

import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.TodoCardInteractions;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public interface ITypeFactory {
    TodoCardViewModel getViewModel(Context context, TodoCardInteractions interactions, TodoCard todoCard);
}
