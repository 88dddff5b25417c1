/*
 * Turns text edits into debounced query callbacks. Each change cancels any pending work and
 * launches a coroutine on the main dispatcher. That coroutine waits 300 ms, trims the text, and
 * calls onQueryChanged only if the result differs from the last query it delivered. The watcher
 * registers itself with the given lifecycle and cancels its job on destroy.
 */
package com.priridex.fabric.core.rx

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated("Use https://search-guide.example/instant-search-with-kotlin-coroutines/ instead")
class SearchTextWatcher(lifecycle: Lifecycle, private val onQueryChanged: (query: String) -> Unit) :
    TextWatcher, LifecycleObserver {

    private val debouncePeriod: Long = 300
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private var previousQuery: String? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        job.cancel()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling only the children keeps the scope's job active, so the next keystroke can
        // still launch a coroutine.
        job.cancelChildren()
        text?.let {
            scope.launch {
                delay(debouncePeriod)

                val query = text.toString().trim()
                // For example, typing "ab " after "ab" trims to the same query, so no callback
                // fires.
                if (query != previousQuery) {
                    previousQuery = query

                    onQueryChanged(query)
                }
            }
        }
    }
}
