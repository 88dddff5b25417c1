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
    FAILURE;

    /** Whether a load is running, has failed, or neither (done, idle or empty). */
    val status: Status
        get() = when (this) {
            INITIAL_LOADING, LOADING, RUNNING -> Status.RUNNING
            INITIAL_ERROR, INITIAL_FAILED, NO_INTERNET, ERROR, FAILED, FAILURE -> Status.FAILED
            else -> Status.SUCCESS
        }
}
