/*
 * Builds the OkHttp Interceptor that is bound under a @Named qualifier. It passes
 * PlusPreferenceUtils to the module's header-interceptor method. get() takes the preferences
 * object from its provider on each call and forwards to the static method, which can also be
 * called directly with an instance already in hand.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * There is no scope and this class caches nothing, so every get() calls the module method again.
 * The Named qualifier separates this binding from other Interceptor bindings, such as the three
 * that the OkHttp base factory takes.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory implements Factory<Interceptor> {
  public final Provider<PlusPreferenceUtils> preferenceUtilsProvider;

  public PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory(
      Provider<PlusPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor$plus_common_productionRelease(preferenceUtilsProvider.get());
  }

  public static PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory create(
      Provider<PlusPreferenceUtils> preferenceUtilsProvider) {
    return new PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory(preferenceUtilsProvider);
  }

  public static Interceptor provideHeaderInterceptor$plus_common_productionRelease(
      PlusPreferenceUtils preferenceUtils) {
    // A null interceptor from the module raises a NullPointerException here, so it cannot reach
    // the injection site.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideHeaderInterceptor$plus_common_productionRelease(preferenceUtils));
  }
}
