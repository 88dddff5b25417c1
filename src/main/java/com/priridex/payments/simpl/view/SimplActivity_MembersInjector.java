/*
 * Injects the paymentRepository field of SimplActivity. injectMembers takes a repository from the
 * stored provider and hands it to the static injectPaymentRepository, which assigns the field
 * directly. create() wraps a provider for the component, and the static setter can also be called
 * with a repository already in hand.
 */
package com.priridex.payments.simpl.view;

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
public final class SimplActivity_MembersInjector implements MembersInjector<SimplActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public SimplActivity_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<SimplActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SimplActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(SimplActivity instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.simpl.view.SimplActivity.paymentRepository")
  public static void injectPaymentRepository(SimplActivity instance,
      PaymentRepository paymentRepository) {
    // This is a plain field write, so the field must be visible from this package.
    instance.paymentRepository = paymentRepository;
  }
}
