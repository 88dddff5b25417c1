/*
 * Injectable ThreadManager whose getIo always returns Dispatchers.IO, the shared pool for blocking
 * IO work.
 */
package com.priridex.fabric.core.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ThreadMangerImpl @Inject constructor() : ThreadManager {
    override fun getIo(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
