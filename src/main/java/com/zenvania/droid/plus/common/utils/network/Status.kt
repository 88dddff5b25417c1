package com.zenvania.droid.plus.common.utils.network

/**
 * State of a [Resource]: the data is on its way, has arrived, or could not be had.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
