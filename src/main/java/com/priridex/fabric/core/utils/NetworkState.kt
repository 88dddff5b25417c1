package com.priridex.fabric.core.utils

/** Load state of a paged or network-backed list. */
enum class NetworkState {
    INITIAL,
    INITIAL_LOADING,
    INITIAL_ERROR,
    INITIAL_FAILED,
    IDLE,
    LOADING,
    RUNNING,
    LOADED,
    SUCCESS,
    SUCCESS_LOADED,
    SUCCESS_FINISHED,
    EMPTY,
    NO_DATA,
    NO_INTERNET,
    ERROR,
    FAILED,
    FAILURE
}
