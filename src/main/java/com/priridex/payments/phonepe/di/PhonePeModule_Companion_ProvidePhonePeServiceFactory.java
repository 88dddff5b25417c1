/*
 * Turns a Retrofit instance into a PhonePeApiService by calling the provider method on
 * PhonePeModule's Companion object. The metadata marks the binding with a javax.inject.Named
 * qualifier. get() resolves Retrofit from its provider on every call, and create only wraps that
 * provider.
 */
package com.priridex.payments.phonepe.di;

import com.priridex.payments.phonepe.data.remote.PhonePeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PhonePeModule_Companion_ProvidePhonePeServiceFactory implements Factory<PhonePeApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PhonePeModule_Companion_ProvidePhonePeServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PhonePeApiService get() {
    return providePhonePeService(retrofitProvider.get());
  }

  public static PhonePeModule_Companion_ProvidePhonePeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PhonePeModule_Companion_ProvidePhonePeServiceFactory(retrofitProvider);
  }

  public static PhonePeApiService providePhonePeService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails at this point instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(PhonePeModule.Companion.providePhonePeService(retrofit));
  }
}
