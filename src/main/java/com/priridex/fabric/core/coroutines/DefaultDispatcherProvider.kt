/*
 * Supplies the standard kotlinx coroutine dispatchers as one injectable instance, each method
 * returning the matching Dispatchers value.
 */
package com.priridex.fabric.core.coroutines

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Singleton
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {

    override fun io() = Dispatchers.IO

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun default() = Dispatchers.Default

    override fun unconfined() = Dispatchers.Unconfined
}
