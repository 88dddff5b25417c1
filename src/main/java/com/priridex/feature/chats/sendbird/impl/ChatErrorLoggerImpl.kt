package com.priridex.feature.chats.sendbird.impl

import androidx.collection.ArrayMap
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import java.util.concurrent.CancellationException
import javax.inject.Inject

/** The implementation of error handler using LogUtils */
class ChatErrorLoggerImpl @Inject constructor() : ChatErrorLogger {

    /** @param message - that should be logged */
    override fun logBreadcrumbs(message: String) {
        // Messages go straight to LogUtils, with no filtering or formatting.
        LogUtils.logBreadcrumbs(message)
    }

    /**
     * Cancellation is rethrown instead of being logged
     **/
    override fun logException(e: Throwable) {
        // kotlinx.coroutines cancellation is this same exception type, so rethrowing it lets
        // coroutine cancellation carry on instead of being logged as an error.
        if (e is CancellationException) {
            throw e
        } else {
            LogUtils.logException(e)
        }
    }

    /**
     * Cancellation is rethrown instead of being logged
     **/
    override fun logExceptionWithParams(e: Throwable?, customData: ArrayMap<String, String>) {
        // Same rule as logException; customData is passed through with the exception.
        if (e is CancellationException) {
            throw e
        } else {
            LogUtils.logException(e, customData)
        }
    }
}
