/*
 * Injects the payment options screen's fields from a set of providers. injectMembers pulls each
 * dependency and hands it to a static setter for one field. The view model factory and the
 * accounts repository are wrapped as Lazy so they resolve only on first use, while the other five
 * are fetched from their providers at injection time.
 */
package com.priridex.payments;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.network.PaymentsService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Each setter names its target field in InjectedFieldSignature and assigns it directly, so those
 * fields on PaymentOptionsActivity must stay non-private and keep matching types.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionsActivity_MembersInjector implements MembersInjector<PaymentOptionsActivity> {
  // Holds one provider per injected field, in the same order as the constructor and create
  // parameters.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<UpiIntentPaymentHelper> upiIntentPaymentHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<PaymentsService> mPaymentsServiceProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public PaymentOptionsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<UpiIntentPaymentHelper> upiIntentPaymentHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PaymentsService> mPaymentsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.upiIntentPaymentHelperProvider = upiIntentPaymentHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.mPaymentsServiceProvider = mPaymentsServiceProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<PaymentOptionsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<UpiIntentPaymentHelper> upiIntentPaymentHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PaymentsService> mPaymentsServiceProvider) {
    return new PaymentOptionsActivity_MembersInjector(viewModelFactoryProvider, paymentRepositoryProvider, userProfileHelperProvider, upiIntentPaymentHelperProvider, accountsRepositoryProvider, preferenceUtilsProvider, mPaymentsServiceProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsActivity instance) {
    // DoubleCheck.lazy caches the first value obtained from the provider, so repeated get calls on
    // the injected Lazy return the same instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Calling get here obtains the repository immediately; whether that is a new instance each
    // time depends on the provider's binding.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectUserProfileHelper(instance, userProfileHelperProvider.get());
    injectUpiIntentPaymentHelper(instance, upiIntentPaymentHelperProvider.get());
    // Like the view model factory, the accounts repository is deferred, so building it costs
    // nothing until the screen first asks for it.
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    // Each setter writes a distinct field, so the order of these calls matters only if a
    // provider's get has side effects.
    injectMPaymentsService(instance, mPaymentsServiceProvider.get());
  }

  // Being public and static, the setters can be applied to an instance directly without building a
  // MembersInjector.
  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentOptionsActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.paymentRepository")
  public static void injectPaymentRepository(PaymentOptionsActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.userProfileHelper")
  public static void injectUserProfileHelper(PaymentOptionsActivity instance,
      UserProfileHelper userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.upiIntentPaymentHelper")
  public static void injectUpiIntentPaymentHelper(PaymentOptionsActivity instance,
      UpiIntentPaymentHelper upiIntentPaymentHelper) {
    instance.upiIntentPaymentHelper = upiIntentPaymentHelper;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.accountsRepository")
  public static void injectAccountsRepository(PaymentOptionsActivity instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.preferenceUtils")
  public static void injectPreferenceUtils(PaymentOptionsActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.payments.PaymentOptionsActivity.mPaymentsService")
  public static void injectMPaymentsService(PaymentOptionsActivity instance,
      PaymentsService mPaymentsService) {
    instance.mPaymentsService = mPaymentsService;
  }
}
