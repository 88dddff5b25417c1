/*
 * Builds SplitPaymentDetailsViewModel instances for the dependency graph. Each get takes a
 * Resources object from the stored provider and passes it to the constructor through newInstance.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for constructing SplitPaymentDetailsViewModel with resource provider dependency.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplitPaymentDetailsViewModel_Factory implements Factory<SplitPaymentDetailsViewModel> {
    public final Provider<Resources> resourcesProvider;

    public SplitPaymentDetailsViewModel_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SplitPaymentDetailsViewModel get() {
        // The provider is asked again on every call, so whether the Resources instance is shared
        // depends on how that provider is bound. A new view model is built each time.
        return newInstance(resourcesProvider.get());
    }

    public static SplitPaymentDetailsViewModel_Factory create(Provider<Resources> resourcesProvider) {
        return new SplitPaymentDetailsViewModel_Factory(resourcesProvider);
    }

    public static SplitPaymentDetailsViewModel newInstance(Resources resources) {
        return new SplitPaymentDetailsViewModel(resources);
    }
}
