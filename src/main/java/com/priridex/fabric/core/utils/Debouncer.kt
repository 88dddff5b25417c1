package com.priridex.fabric.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hands on the last text given to updateText once no newer text came for delayMillis.
 */
class Debouncer(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val onDebounce: (String) -> Unit
) {
    private var job: Job? = null

    fun updateText(text: String) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            onDebounce(text)
        }
    }
}
