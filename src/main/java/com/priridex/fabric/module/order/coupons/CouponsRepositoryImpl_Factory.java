/*
 * Supplies CouponsRepositoryImpl instances for dependency injection: the factory holds a provider
 * of PreferenceUtils and, on each get(), asks it for a value and passes that to the repository
 * constructor through newInstance. create() and newInstance() are static entry points, one for
 * wiring and one for building a single instance directly.
 */
package com.priridex.fabric.module.order.coupons;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
    public final Provider<PreferenceUtils> preferenceUtilsProvider;

    public CouponsRepositoryImpl_Factory(Provider<PreferenceUtils> provider) {
        this.preferenceUtilsProvider = provider;
    }

    public static CouponsRepositoryImpl_Factory create(Provider<PreferenceUtils> provider) {
        return new CouponsRepositoryImpl_Factory(provider);
    }

    public static CouponsRepositoryImpl newInstance(PreferenceUtils preferenceUtils) {
        return new CouponsRepositoryImpl(preferenceUtils);
    }

    @Override // javax.inject.Provider
    public CouponsRepositoryImpl get() {
        // Every call builds a new repository, and no instance is cached here.
        return newInstance(this.preferenceUtilsProvider.get());
    }
}
