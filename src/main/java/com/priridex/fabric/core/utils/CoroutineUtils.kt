@file:JvmName("CoroutineUtils")

package com.priridex.fabric.core.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Executes given block in global scope, on a background thread pool
 */
inline fun globalLaunch(crossinline block: () -> Unit) = GlobalScope.launch { block() }
