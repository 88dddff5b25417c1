/*
 * Declares a source for the dispatcher used by IO-bound coroutine work.
 */
package com.priridex.fabric.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface ThreadManager {
    fun getIo(): CoroutineDispatcher
}
