/*
 * Serves PaymentSummaryApiService from the static module method
 * ConsultModule.consultPaymentSummaryApiService. get() asks the held provider for a Retrofit and
 * forwards it to that method. create() is the factory-building entry point, and the static helper
 * lets code that already has a Retrofit skip the provider.
 */
package com.priridex.fabric.module.consult.di;

import com.priridex.fabric.module.consult.summary.data.PaymentSummaryApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata(
    "javax.inject.Named"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultModule_ConsultPaymentSummaryApiServiceFactory implements Factory<PaymentSummaryApiService> {
  // Keeping a Provider rather than a Retrofit delays building the client until a service is
  // requested.
  public final Provider<Retrofit> retrofitProvider;

  public ConsultModule_ConsultPaymentSummaryApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSummaryApiService get() {
    // A new service comes back on each call, since the factory stores nothing.
    return consultPaymentSummaryApiService(retrofitProvider.get());
  }

  public static ConsultModule_ConsultPaymentSummaryApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConsultModule_ConsultPaymentSummaryApiServiceFactory(retrofitProvider);
  }

  public static PaymentSummaryApiService consultPaymentSummaryApiService(Retrofit retrofit) {
    // A null return from the module raises an exception at this point rather than being injected.
    return Preconditions.checkNotNullFromProvides(ConsultModule.consultPaymentSummaryApiService(retrofit));
  }
}
