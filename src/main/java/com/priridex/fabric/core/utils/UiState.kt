package com.priridex.fabric.core.utils

/**
 * The load state a screen's view model reports to its view.
 */
enum class UiState {
    LOADING,
    LOADED,
    EMPTY,
    ERROR,
    ERROR_CONNECTION,
    NO_INTERNET
}
