package com.sendbird.android

import java.util.concurrent.Callable

internal abstract class JobResultTask<T> : Callable<T?> {
    /**
     * This method is called from [callable]. It must not do UI action.
     */
    @Throws(SendBirdException::class)
    abstract override fun call(): T?

    /**
     * This method will be called on UI thread. Do UI action here.
     */
    abstract fun onResultForUiThread(result: T?, e: SendBirdException?)

    val callable: Callable<T?> = ResultCallable()

    /**
     * Any failure becomes a SendBirdException and is reported together with the result on the UI
     * thread.
     */
    private inner class ResultCallable : Callable<T?> {
        override fun call(): T? {
            var result: T? = null
            var readyException: SendBirdException? = null
            try {
                result = this@JobResultTask.call()
            } catch (e: SendBirdException) {
                readyException = e
            } catch (e: Exception) {
                // Other exceptions are wrapped instead of being thrown out of the callable.
                readyException = SendBirdException(e, 800220)
            }
            val finalReadyException: SendBirdException? = readyException
            SendBird.runOnUIThread { this@JobResultTask.onResultForUiThread(result, finalReadyException) }
            // The result is also returned to whoever runs the callable. After a failure it is
            // null.
            return result
        }

    }
}
