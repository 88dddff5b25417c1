package com.priridex.fabric.core.utils

/** What a screen or list currently shows: its content, a loader, an empty state or an error. */
enum class UiState {
    LOADING,
    LOADED,
    EMPTY,
    ERROR,
    ERROR_CONNECTION,
    NO_INTERNET;

    /** Any of the error states, a lost connection included. */
    fun hasError(): Boolean = this == ERROR || this == ERROR_CONNECTION || this == NO_INTERNET
}
