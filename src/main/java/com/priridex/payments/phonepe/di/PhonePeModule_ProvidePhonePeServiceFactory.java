/*
 * Turns a Retrofit instance into a PhonePeApiService through the static providePhonePeService on
 * PhonePeModule itself, not on its Companion. The binding carries a javax.inject.Named qualifier
 * in its metadata. get() resolves Retrofit anew on every call.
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
public final class PhonePeModule_ProvidePhonePeServiceFactory implements Factory<PhonePeApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PhonePeModule_ProvidePhonePeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PhonePeApiService get() {
    return providePhonePeService(retrofitProvider.get());
  }

  public static PhonePeModule_ProvidePhonePeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PhonePeModule_ProvidePhonePeServiceFactory(retrofitProvider);
  }

  public static PhonePeApiService providePhonePeService(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhonePeModule.providePhonePeService(retrofit));
  }
}
