package com.priridex.provider.profile.viewmodel

/**
 * The error panel states ErrorViewModel can show.
 */
enum class ErrorTypes {
    ERROR_NONE,
    ERROR_NO_INTERNET,
    ERROR_SERVER,
    ERROR_NO_RESULT
}
