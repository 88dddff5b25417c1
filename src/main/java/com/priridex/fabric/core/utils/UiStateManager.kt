package com.priridex.fabric.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A screen that shows one of loading, loaded, empty, error or no-connection states; each state's
 * action is the screen's own. [initStateObserver] runs the action of every state the live data posts.
 */
interface UiStateManager {
    val onLoading: () -> Unit
    val onLoaded: () -> Unit
    val onEmpty: () -> Unit
    val onError: () -> Unit
    val onErrorConnection: () -> Unit

    fun initStateObserver(lifecycleOwner: LifecycleOwner, uiState: LiveData<UiState>) {
        uiState.observe(lifecycleOwner) { state ->
            when (state) {
                UiState.LOADING -> onLoading()
                UiState.LOADED -> onLoaded()
                UiState.EMPTY -> onEmpty()
                UiState.ERROR -> onError()
                UiState.ERROR_CONNECTION, UiState.NO_INTERNET -> onErrorConnection()
                null -> Unit
            }
        }
    }
}
