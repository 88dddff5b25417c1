/*
 * Dagger members injector for MyPaymentsActivity. It keeps one Provider for each @Inject field,
 * and injectMembers takes a value from each provider and assigns it through a static setter. Each
 * setter can also be called on its own to write one public field, and its @InjectedFieldSignature
 * names the field it fills.
 */
package com.priridex.payments.mypayments;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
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
public final class MyPaymentsActivity_MembersInjector implements MembersInjector<MyPaymentsActivity> {
  // Each get() may return a new or a shared instance, depending on how the binding is scoped;
  // injectMembers calls it once for each injection.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public MyPaymentsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<MyPaymentsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    // Takes arguments in the same order as the constructor: view model factory, payment
    // repository, internal link manager.
    return new MyPaymentsActivity_MembersInjector(viewModelFactoryProvider, paymentRepositoryProvider, internalLinkManagerProvider);
  }

  @Override
  public void injectMembers(MyPaymentsActivity instance) {
    // Fields are set in this fixed order, and every provider is queried on each call, so injecting
    // the same activity twice replaces all three values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.MyPaymentsActivity.viewModelFactory")
  public static void injectViewModelFactory(MyPaymentsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.MyPaymentsActivity.paymentRepository")
  public static void injectPaymentRepository(MyPaymentsActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.MyPaymentsActivity.internalLinkManager")
  public static void injectInternalLinkManager(MyPaymentsActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
