/*
 * Dagger members injector that fills DebitCreditInputActivity's paymentRepository field from a
 * provider. On each call, injectMembers asks the provider for a repository and hands it to the
 * static setter.
 */
package com.priridex.payments.card;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebitCreditInputActivity_MembersInjector implements MembersInjector<DebitCreditInputActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public DebitCreditInputActivity_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<DebitCreditInputActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new DebitCreditInputActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(DebitCreditInputActivity instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * The setter assigns the field directly from another class in the same package, so that field
   * cannot be private. The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.priridex.payments.card.DebitCreditInputActivity.paymentRepository")
  public static void injectPaymentRepository(DebitCreditInputActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
