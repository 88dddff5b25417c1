/*
 * Fills the two @Inject fields of PaymentWebViewActivity from providers. injectMembers takes one
 * instance from each provider and assigns it through a static setter, the service first and then
 * the repository. Each static setter can also be called alone to set just its field.
 */
package com.priridex.payments.webview;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.payments.network.PaymentsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
  public final Provider<PaymentsService> paymentsServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public PaymentWebViewActivity_MembersInjector(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<PaymentWebViewActivity> create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new PaymentWebViewActivity_MembersInjector(paymentsServiceProvider, accountsRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentWebViewActivity instance) {
    // Each get() call asks its provider anew; whether the instance is shared depends on the
    // binding's scope, not on this class.
    injectMPaymentsService(instance, paymentsServiceProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.webview.PaymentWebViewActivity.mPaymentsService")
  public static void injectMPaymentsService(PaymentWebViewActivity instance,
      PaymentsService mPaymentsService) {
    instance.mPaymentsService = mPaymentsService;
  }

  @InjectedFieldSignature("com.priridex.payments.webview.PaymentWebViewActivity.accountsRepository")
  public static void injectAccountsRepository(PaymentWebViewActivity instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
