/*
 * Dagger factory for OrderFileHelper. Each get() or newInstance() call creates a new helper with
 * no arguments. create() returns one factory held in a lazily loaded nested class.
 */
package com.priridex.fabric.module.order.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFileHelper_Factory implements Factory<OrderFileHelper> {
    @Override
    public OrderFileHelper get() {
        return new OrderFileHelper();
    }

    public static OrderFileHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderFileHelper newInstance() {
        return new OrderFileHelper();
    }

    public static final class InstanceHolder {
        public static final OrderFileHelper_Factory INSTANCE = new OrderFileHelper_Factory();
    }
}
