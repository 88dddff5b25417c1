/*
 * Dagger factory for ServiceabilityManager, which is marked Singleton in metadata. get() and
 * newInstance() each construct a new manager. create() returns one shared factory from a lazily
 * loaded holder.
 */
package com.priridex.fabric.module.order.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceabilityManager_Factory implements Factory<ServiceabilityManager> {
    /**
     * get() does no caching, so a single manager per component depends on the component wrapping
     * this factory.
     */
    @Override
    public ServiceabilityManager get() {
        return new ServiceabilityManager();
    }

    public static ServiceabilityManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceabilityManager newInstance() {
        return new ServiceabilityManager();
    }

    public static final class InstanceHolder {
        public static final ServiceabilityManager_Factory INSTANCE = new ServiceabilityManager_Factory();
    }
}
