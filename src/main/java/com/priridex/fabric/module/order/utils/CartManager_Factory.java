/*
 * Dagger factory for CartManager, which has no dependencies. Each call to get() or newInstance()
 * builds a new CartManager. create() hands back one shared factory.
 */
package com.priridex.fabric.module.order.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartManager_Factory implements Factory<CartManager> {
    @Override
    public CartManager get() {
        return new CartManager();
    }

    public static CartManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartManager newInstance() {
        return new CartManager();
    }

    /**
     * The JVM loads this holder on first use, so the shared factory is created lazily and only
     * once.
     */
    public static final class InstanceHolder {
        public static final CartManager_Factory INSTANCE = new CartManager_Factory();
    }
}
