/*
 * Supplies SchedulerProvider wherever BaseSchedulerProvider is injected. Despite its name, the
 * method is a @Binds alias, so Dagger must be able to construct the concrete class itself.
 */
package com.priridex.fabric.di.module

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SchedulerModule {
    @Binds
    abstract fun provideSchedulerProvider(schedulerProvider: SchedulerProvider): BaseSchedulerProvider
}
