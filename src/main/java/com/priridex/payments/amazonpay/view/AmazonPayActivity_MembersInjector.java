/*
 * Dagger members injector that fills AmazonPayActivity's paymentRepository field from a provider.
 * On each call, injectMembers asks the provider for a repository and hands it to the static
 * setter.
 */
package com.priridex.payments.amazonpay.view;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AmazonPayActivity_MembersInjector implements MembersInjector<AmazonPayActivity> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public AmazonPayActivity_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<AmazonPayActivity> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new AmazonPayActivity_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(AmazonPayActivity instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * The setter assigns the field directly from another class in the same package, so that field
   * cannot be private. The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.priridex.payments.amazonpay.view.AmazonPayActivity.paymentRepository")
  public static void injectPaymentRepository(AmazonPayActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
