/*
 * Supplies PaymentsService for injection by taking a Retrofit from retrofitProvider and calling
 * the static PaymentsModule.providesPaymentsService, rejecting a null result. No scope is
 * recorded. The static method lets callers build the service without a factory instance.
 */
package com.priridex.payments.di;

import com.priridex.payments.network.PaymentsService;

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
public final class PaymentsModule_ProvidesPaymentsServiceFactory implements Factory<PaymentsService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentsModule_ProvidesPaymentsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsService get() {
    // Reads retrofitProvider on each call, so any scoping of the Retrofit is left to that
    // provider.
    return providesPaymentsService(retrofitProvider.get());
  }

  public static PaymentsModule_ProvidesPaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentsModule_ProvidesPaymentsServiceFactory(retrofitProvider);
  }

  public static PaymentsService providesPaymentsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.providesPaymentsService(retrofit));
  }
}
