/*
 * Builds a WhatsAppConsentRepository from three dependencies: the consent API service, an
 * AccountsRepository and a ThreadManager, each held behind its own provider. create stores the
 * three providers. get resolves them and passes the results, in constructor order, to newInstance.
 * newInstance can also be called directly with ready instances, skipping the providers.
 */
package com.priridex.accounts.whatsapp;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.coroutines.ThreadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsAppConsentRepository_Factory implements Factory<WhatsAppConsentRepository> {
  /**
   * The three providers below are only read inside get, so nothing is resolved when the factory is
   * built with create.
   */
  public final Provider<WhatsAppConsentApiService> whatsAppConsentApiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ThreadManager> threadManagerProvider;

  public WhatsAppConsentRepository_Factory(
      Provider<WhatsAppConsentApiService> whatsAppConsentApiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ThreadManager> threadManagerProvider) {
    this.whatsAppConsentApiServiceProvider = whatsAppConsentApiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.threadManagerProvider = threadManagerProvider;
  }

  @Override
  public WhatsAppConsentRepository get() {
    // The providers are read left to right: API service, then AccountsRepository, then
    // ThreadManager. Every call builds a new repository, because this factory keeps none.
    return newInstance(whatsAppConsentApiServiceProvider.get(), accountsRepositoryProvider.get(), threadManagerProvider.get());
  }

  public static WhatsAppConsentRepository_Factory create(
      Provider<WhatsAppConsentApiService> whatsAppConsentApiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new WhatsAppConsentRepository_Factory(whatsAppConsentApiServiceProvider, accountsRepositoryProvider, threadManagerProvider);
  }

  public static WhatsAppConsentRepository newInstance(
      WhatsAppConsentApiService whatsAppConsentApiService, AccountsRepository accountsRepository,
      ThreadManager threadManager) {
    // The argument order must match the WhatsAppConsentRepository constructor. Reordering the
    // parameters here would pass a dependency into the wrong slot or fail to compile.
    return new WhatsAppConsentRepository(whatsAppConsentApiService, accountsRepository, threadManager);
  }
}
