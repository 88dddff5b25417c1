/*
 * Dagger factory that builds OrderAbTestUtils from a FirebaseRemoteConfig. get() pulls the config
 * from the provider on every call and passes it to the constructor. newInstance() takes a config
 * directly.
 */
package com.priridex.fabric.module.order.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() itself never caches, so keeping a
 * single instance is left to the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderAbTestUtils_Factory implements Factory<OrderAbTestUtils> {
    public final Provider<FirebaseRemoteConfig> configProvider;

    public OrderAbTestUtils_Factory(Provider<FirebaseRemoteConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public OrderAbTestUtils get() {
        return new OrderAbTestUtils(configProvider.get());
    }

    public static OrderAbTestUtils_Factory create(Provider<FirebaseRemoteConfig> configProvider) {
        return new OrderAbTestUtils_Factory(configProvider);
    }

    public static OrderAbTestUtils newInstance(FirebaseRemoteConfig config) {
        return new OrderAbTestUtils(config);
    }
}
