/*
 * Dagger members injector that fills the single paymentRepository field of OlaMoneyActivity.
 * injectMembers pulls the value from the provider at call time. The static injectPaymentRepository
 * assigns a repository the caller already holds, and create builds the injector from a provider.
 */
package com.priridex.payments.olamoney.view;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OlaMoneyActivity_MembersInjector implements MembersInjector<OlaMoneyActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public OlaMoneyActivity_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<OlaMoneyActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new OlaMoneyActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public final void injectMembers(OlaMoneyActivity instance) {
    // Whether repeated calls share one repository depends on how the provider is scoped, not on
    // this class.
    instance.paymentRepository = paymentRepositoryProvider.get();
  }

  @InjectedFieldSignature("com.priridex.payments.olamoney.view.OlaMoneyActivity.paymentRepository")
  public static void injectPaymentRepository(OlaMoneyActivity instance,
      PaymentRepository paymentRepository) {
    // Writes the field directly and bypasses the provider.
    instance.paymentRepository = paymentRepository;
  }
}
