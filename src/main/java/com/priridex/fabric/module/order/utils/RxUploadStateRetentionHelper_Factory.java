/*
 * Dagger factory that builds RxUploadStateRetentionHelper. get() takes a PreferenceUtils from the
 * injected provider and passes it to the @Inject constructor. newInstance() accepts the
 * PreferenceUtils directly. create() wraps a provider in a new factory.
 */
package com.priridex.fabric.module.order.utils;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxUploadStateRetentionHelper_Factory implements Factory<RxUploadStateRetentionHelper> {
    public final Provider<PreferenceUtils> preferenceUtilsProvider;

    public RxUploadStateRetentionHelper_Factory(
            Provider<PreferenceUtils> preferenceUtilsProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
    }

    @Override
    public RxUploadStateRetentionHelper get() {
        // The provider is asked again on each get(). Since the scope metadata is empty, each call
        // returns a distinct helper over whatever preferences the provider supplies.
        return new RxUploadStateRetentionHelper(preferenceUtilsProvider.get());
    }

    public static RxUploadStateRetentionHelper_Factory create(
            Provider<PreferenceUtils> preferenceUtilsProvider) {
        return new RxUploadStateRetentionHelper_Factory(preferenceUtilsProvider);
    }

    /**
     * This skips the provider entirely, so the caller must pass a non-null PreferenceUtils. Every
     * method of the helper dereferences that field.
     */
    public static RxUploadStateRetentionHelper newInstance(PreferenceUtils preferenceUtils) {
        return new RxUploadStateRetentionHelper(preferenceUtils);
    }
}
