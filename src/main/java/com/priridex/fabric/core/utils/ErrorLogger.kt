package com.priridex.fabric.core.utils

/**
 * Reports caught exceptions to the crash reporter (through [LogUtils]), optionally with
 * breadcrumbs describing where they happened.
 */
object ErrorLogger {

    @JvmStatic
    fun log(throwable: Throwable?) {
        throwable?.let { LogUtils.logException(it) }
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        log(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?, crumbs: Map<String, String?>) {
        throwable?.let { t -> LogUtils.logException(t, crumbs.mapValues { it.value ?: "" }) }
    }

    @JvmStatic
    fun logError(throwable: Throwable?) {
        log(throwable)
    }
}
