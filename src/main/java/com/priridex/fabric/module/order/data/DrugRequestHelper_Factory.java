/*
 * Supplies DrugRequestHelper instances for dependency injection, holding one provider per
 * constructor argument: the application context, PreferenceUtils and IPlusRepository. get() reads
 * each provider in that order and passes the values to newInstance, which calls the constructor.
 * create() wraps the three providers in a new factory.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DrugRequestHelper_Factory implements Factory<DrugRequestHelper> {
    /**
     * The qualifier metadata above marks this as the provider bound to the application-context
     * qualifier.
     */
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceUtils> preferenceUtilsProvider;
    public final Provider<IPlusRepository> repositoryProvider;

    public DrugRequestHelper_Factory(Provider<Context> provider, Provider<PreferenceUtils> provider2, Provider<IPlusRepository> provider3) {
        this.contextProvider = provider;
        this.preferenceUtilsProvider = provider2;
        this.repositoryProvider = provider3;
    }

    public static DrugRequestHelper_Factory create(Provider<Context> provider, Provider<PreferenceUtils> provider2, Provider<IPlusRepository> provider3) {
        return new DrugRequestHelper_Factory(provider, provider2, provider3);
    }

    public static DrugRequestHelper newInstance(Context context, PreferenceUtils preferenceUtils, IPlusRepository iPlusRepository) {
        return new DrugRequestHelper(context, preferenceUtils, iPlusRepository);
    }

    @Override // javax.inject.Provider
    public DrugRequestHelper get() {
        // Each call asks every provider again and builds a new helper, and nothing is cached here.
        return newInstance(this.contextProvider.get(), this.preferenceUtilsProvider.get(), this.repositoryProvider.get());
    }
}
