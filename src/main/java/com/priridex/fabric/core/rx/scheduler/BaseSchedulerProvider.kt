/*
 * Groups the Rx schedulers, coroutine dispatchers and network executor behind one type, so callers
 * such as getAsync can swap threading.
 */
package com.priridex.fabric.core.rx.scheduler

import io.reactivex.Scheduler

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineDispatcher

interface BaseSchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
    fun ioDispatcher(): CoroutineDispatcher
    fun mainDispatcher(): CoroutineDispatcher
    fun network(): Executor
}
