/*
 * Injects the paymentRepository field of UpiActivity. injectMembers takes a repository from the
 * stored provider and hands it to the static injectPaymentRepository, which assigns the field
 * directly. create() wraps a provider for the component, and the static setter can also be called
 * with a repository already in hand.
 */
package com.priridex.payments.upi.view;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpiActivity_MembersInjector implements MembersInjector<UpiActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public UpiActivity_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<UpiActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new UpiActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(UpiActivity instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.upi.view.UpiActivity.paymentRepository")
  public static void injectPaymentRepository(UpiActivity instance,
      PaymentRepository paymentRepository) {
    // This is a plain field write, so the field must be visible from this package.
    instance.paymentRepository = paymentRepository;
  }
}
