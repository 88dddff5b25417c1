/*
 * Supplies the two coroutine dispatchers to the singleton component, each under its own qualifier,
 * so consumers choose main or IO by annotation rather than by type.
 */
package com.priridex.fabric.di.module

import com.priridex.fabric.core.utils.annotations.IODispatcher
import com.priridex.fabric.core.utils.annotations.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    /**
     * The qualifiers are required: two unqualified CoroutineDispatcher bindings in one component
     * would be a duplicate-binding error.
     */
    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @Provides
    @IODispatcher
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
