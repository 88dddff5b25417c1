package com.priridex.fabric.core.utils

/**
 * Represents a one-time event
 * which should be emitted only if its not been already handled
 * */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // A null content looks the same as an already handled event; hasBeenHandled tells them
        // apart.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
