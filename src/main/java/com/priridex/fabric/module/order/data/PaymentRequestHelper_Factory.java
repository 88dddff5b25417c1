/*
 * Creates PaymentRequestHelper instances for Dagger from one IPlusRepository provider. get()
 * resolves the provider on each call and builds a new, unscoped helper through newInstance.
 */
package com.priridex.fabric.module.order.data;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRequestHelper_Factory implements Factory<PaymentRequestHelper> {
  public final Provider<IPlusRepository> plusRepositoryProvider;

  public PaymentRequestHelper_Factory(Provider<IPlusRepository> plusRepositoryProvider) {
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  @Override
  public PaymentRequestHelper get() {
    // A fresh helper is built per call; any sharing depends on what the provider returns.
    return newInstance(plusRepositoryProvider.get());
  }

  public static PaymentRequestHelper_Factory create(
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new PaymentRequestHelper_Factory(plusRepositoryProvider);
  }

  // Constructs the helper from a concrete repository, without a provider.
  public static PaymentRequestHelper newInstance(IPlusRepository plusRepository) {
    return new PaymentRequestHelper(plusRepository);
  }
}
