/*
 * Declares how the chat feature reports exceptions, exceptions with string key-value data, and
 * breadcrumb messages.
 */
package com.priridex.feature.chats.sendbird.contract

import androidx.collection.ArrayMap

interface ChatErrorLogger {
    fun logExceptionWithParams(e: Throwable?, customData: ArrayMap<String, String>)
    fun logBreadcrumbs(message: String)
    fun logException(e: Throwable)
}
