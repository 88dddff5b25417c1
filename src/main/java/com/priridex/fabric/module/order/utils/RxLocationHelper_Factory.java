/*
 * Dagger factory that builds RxLocationHelper from PreferenceUtils. get() asks the provider for a
 * PreferenceUtils on each call, so each helper gets whatever the provider yields at that moment.
 * create() makes a new factory each time.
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
public final class RxLocationHelper_Factory implements Factory<RxLocationHelper> {
    public final Provider<PreferenceUtils> utilsProvider;

    public RxLocationHelper_Factory(Provider<PreferenceUtils> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    @Override
    public RxLocationHelper get() {
        // No caching happens here, and with unscoped metadata every get() returns a separate
        // helper.
        return new RxLocationHelper(utilsProvider.get());
    }

    public static RxLocationHelper_Factory create(Provider<PreferenceUtils> utilsProvider) {
        return new RxLocationHelper_Factory(utilsProvider);
    }

    public static RxLocationHelper newInstance(PreferenceUtils utils) {
        return new RxLocationHelper(utils);
    }
}
