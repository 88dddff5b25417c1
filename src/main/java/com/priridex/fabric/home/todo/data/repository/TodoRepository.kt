/*
 * Supplies to-do cards by passing the request straight to the remote data source and returning its
 * Maybe list unchanged.
 */
package com.priridex.fabric.home.todo.data.repository

import com.priridex.fabric.home.todo.data.remote.TodoRemoteDataSource
import com.priridex.fabric.home.todo.model.TodoCard
import io.reactivex.Maybe
import javax.inject.Inject

class TodoRepository @Inject constructor(
    private val remoteDataSource: TodoRemoteDataSource
) {
    fun getTodoCards(): Maybe<List<TodoCard>> = remoteDataSource.getTodoCards()
}
