/*
 * Dagger members injector that fills the fragment's single @Inject field, mPaymentRequestHelper,
 * with a PaymentRepository from a provider. injectMembers takes a repository from the provider and
 * writes it through the static helper, which can also be called directly with an instance.
 */
package com.priridex.payments.netbanking;

import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetBankingOptionsFragment_MembersInjector implements MembersInjector<NetBankingOptionsFragment> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public NetBankingOptionsFragment_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<NetBankingOptionsFragment> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new NetBankingOptionsFragment_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(NetBankingOptionsFragment instance) {
    // Calls get on each injection. Whether instances are shared depends on the provider's binding.
    injectMPaymentRequestHelper(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.netbanking.NetBankingOptionsFragment.mPaymentRequestHelper")
  public static void injectMPaymentRequestHelper(NetBankingOptionsFragment instance,
      PaymentRepository mPaymentRequestHelper) {
    // Writes the public field directly, so no setter is needed.
    instance.mPaymentRequestHelper = mPaymentRequestHelper;
  }
}
