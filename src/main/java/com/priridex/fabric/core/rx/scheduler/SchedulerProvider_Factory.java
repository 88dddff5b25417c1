/*
 * Dagger factory for SchedulerProvider. create always returns one shared factory held in
 * SingletonHolder, while get builds a new SchedulerProvider on every call through newInstance.
 */
package com.priridex.fabric.core.rx.scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
    @Override
    public SchedulerProvider get() {
        return newInstance();
    }

    public static SchedulerProvider_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static SchedulerProvider newInstance() {
        return new SchedulerProvider();
    }

    /**
     * The holder class creates the shared factory only when create first touches it.
     */
    public static final class SingletonHolder {
        public static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
    }
}
