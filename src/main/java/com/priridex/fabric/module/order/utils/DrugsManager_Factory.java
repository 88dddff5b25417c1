/*
 * Dagger factory for DrugsManager. get() and newInstance() each construct a new DrugsManager with
 * no arguments. create() reuses one factory instance.
 */
package com.priridex.fabric.module.order.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugsManager_Factory implements Factory<DrugsManager> {
    @Override
    public DrugsManager get() {
        return new DrugsManager();
    }

    public static DrugsManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DrugsManager newInstance() {
        return new DrugsManager();
    }

    /**
     * The nested class defers creating the shared factory until create() is first called.
     */
    public static final class InstanceHolder {
        public static final DrugsManager_Factory INSTANCE = new DrugsManager_Factory();
    }
}
