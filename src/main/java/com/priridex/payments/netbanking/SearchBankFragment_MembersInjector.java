/*
 * Dagger members injector that fills the fragment's single @Inject field, paymentRepository, from
 * a provider. injectMembers takes a repository from the provider and writes it through the static
 * helper, which can also be called directly with an instance.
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
public final class SearchBankFragment_MembersInjector implements MembersInjector<SearchBankFragment> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public SearchBankFragment_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<SearchBankFragment> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SearchBankFragment_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchBankFragment instance) {
    // Calls get on each injection. Whether instances are shared depends on the provider's binding.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.netbanking.SearchBankFragment.paymentRepository")
  public static void injectPaymentRepository(SearchBankFragment instance,
      PaymentRepository paymentRepository) {
    // Writes the public field directly, so no setter is needed.
    instance.paymentRepository = paymentRepository;
  }
}
