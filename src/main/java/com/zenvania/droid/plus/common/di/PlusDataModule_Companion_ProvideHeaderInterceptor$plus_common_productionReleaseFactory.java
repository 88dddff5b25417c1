/*
 * Builds the OkHttp Interceptor that the module derives from PlusPreferenceUtils. On each get() it
 * takes the utils object from the provider and passes it to
 * PlusDataModule.Companion.provideHeaderInterceptor$plus_common_productionRelease. The static
 * entry points let a component either wrap the provider with create or call the module method
 * directly.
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
 * The binding carries a javax.inject.Named qualifier, which is what separates this Interceptor
 * from any other Interceptor binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideHeaderInterceptor$plus_common_productionReleaseFactory implements Factory<Interceptor> {
  public final Provider<PlusPreferenceUtils> utilsProvider;

  public PlusDataModule_Companion_ProvideHeaderInterceptor$plus_common_productionReleaseFactory(
      Provider<PlusPreferenceUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public final Interceptor get() {
    // PlusPreferenceUtils is fetched at the time of the call, so each new interceptor is built
    // from whatever utils instance the provider returns then.
    return provideHeaderInterceptor$plus_common_productionRelease(utilsProvider.get());
  }

  public static PlusDataModule_Companion_ProvideHeaderInterceptor$plus_common_productionReleaseFactory create(
      Provider<PlusPreferenceUtils> utilsProvider) {
    return new PlusDataModule_Companion_ProvideHeaderInterceptor$plus_common_productionReleaseFactory(utilsProvider);
  }

  public static Interceptor provideHeaderInterceptor$plus_common_productionRelease(
      PlusPreferenceUtils utils) {
    // Rejects a null Interceptor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideHeaderInterceptor$plus_common_productionRelease(utils));
  }
}
