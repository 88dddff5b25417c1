/*
 * Dagger members injector that fills PaypalActivity's paymentRepository field. injectMembers reads
 * the provider each time it runs. The static injectPaymentRepository stores a repository supplied
 * by the caller. create wraps a provider in a new injector.
 */
package com.priridex.payments.paypal.view;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaypalActivity_MembersInjector implements MembersInjector<PaypalActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaypalActivity_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<PaypalActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaypalActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public final void injectMembers(PaypalActivity instance) {
    // Whether successive injections receive the same repository is decided by the provider's
    // scoping, not here.
    instance.paymentRepository = paymentRepositoryProvider.get();
  }

  @InjectedFieldSignature("com.priridex.payments.paypal.view.PaypalActivity.paymentRepository")
  public static void injectPaymentRepository(PaypalActivity instance,
      PaymentRepository paymentRepository) {
    // A direct field write that takes no provider.
    instance.paymentRepository = paymentRepository;
  }
}
