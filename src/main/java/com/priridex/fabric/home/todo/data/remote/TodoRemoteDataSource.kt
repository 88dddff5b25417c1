package com.priridex.fabric.home.todo.data.remote

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.todo.model.TodoCard
import io.reactivex.Maybe

class TodoRemoteDataSource(
    private val todoApiService: TodoApiService,
    private val preferenceUtils: PreferenceUtils,
    private val language: String
) {
    fun getTodoCards(): Maybe<List<TodoCard>> {
        // Tokens are read on every call, so new stored values apply without rebuilding this
        // source.
        val profileToken: String = preferenceUtils.getStringPreference("profile_token")
        val fabricToken: String = preferenceUtils.getStringPreference("fabric_token")

        // The constructor language always replaces the API default.
        return todoApiService.getTodoCards(profileToken, fabricToken, language)
    }
}
