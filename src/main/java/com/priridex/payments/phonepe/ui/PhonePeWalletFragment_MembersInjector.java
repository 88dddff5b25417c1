/*
 * Sets the two injected fields of a PhonePeWalletFragment, viewModelFactory and paymentRepository.
 * injectMembers resolves each value from its own provider and writes it through a static helper.
 * The helpers can be called alone to set one field with a value already in hand.
 */
package com.priridex.payments.phonepe.ui;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.payments.data.PaymentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhonePeWalletFragment_MembersInjector implements MembersInjector<PhonePeWalletFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public PhonePeWalletFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<PhonePeWalletFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PhonePeWalletFragment_MembersInjector(viewModelFactoryProvider, paymentRepositoryProvider);
  }

  @Override
  public final void injectMembers(PhonePeWalletFragment instance) {
    // The view model factory is resolved and written before the payment repository, so a failure
    // in the first provider leaves both fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both providers are queried on every injectMembers call, so calling it again overwrites both
    // fields with whatever the providers return at that time.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.phonepe.ui.PhonePeWalletFragment.viewModelFactory")
  public static void injectViewModelFactory(PhonePeWalletFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.payments.phonepe.ui.PhonePeWalletFragment.paymentRepository")
  public static void injectPaymentRepository(PhonePeWalletFragment instance,
      PaymentRepository paymentRepository) {
    // Plain assignment to a non-private field, with no null check; a null from the provider would
    // be stored as given.
    instance.paymentRepository = paymentRepository;
  }
}
