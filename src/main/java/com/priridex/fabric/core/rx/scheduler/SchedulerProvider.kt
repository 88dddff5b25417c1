/*
 * Maps io and ui to RxJava's io scheduler and the Android main thread, and maps the two
 * dispatchers to Dispatchers.IO and Dispatchers.Main. @Singleton makes the injector share one
 * instance, and with it one network pool.
 */
package com.priridex.fabric.core.rx.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Singleton
class SchedulerProvider @Inject constructor() :
    BaseSchedulerProvider {
    /**
     * Holds five threads; further network tasks wait in the queue until a thread frees. This class
     * never shuts the pool down.
     */
    private val networkExecutor: ExecutorService = Executors.newFixedThreadPool(5)

    override fun network(): Executor = networkExecutor

    override fun io(): Scheduler = Schedulers.io()

    override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
