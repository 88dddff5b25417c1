/*
 * Dagger factory for OrderPelManager. get() and newInstance() each return a new instance built
 * with no arguments. create() always returns the same factory from a lazily initialised holder.
 */
package com.priridex.fabric.module.order.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPelManager_Factory implements Factory<OrderPelManager> {
    @Override
    public OrderPelManager get() {
        return new OrderPelManager();
    }

    public static OrderPelManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderPelManager newInstance() {
        return new OrderPelManager();
    }

    public static final class InstanceHolder {
        public static final OrderPelManager_Factory INSTANCE = new OrderPelManager_Factory();
    }
}
