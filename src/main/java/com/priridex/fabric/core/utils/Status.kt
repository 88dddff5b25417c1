package com.priridex.fabric.core.utils

/** The stage of a paged load, as list footers show it. */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
