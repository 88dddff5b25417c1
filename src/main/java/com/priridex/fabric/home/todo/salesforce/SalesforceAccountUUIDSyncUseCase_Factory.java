package com.priridex.fabric.home.todo.salesforce;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.home.todo.data.remote.TodoApiService;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceAccountUUIDSyncUseCase_Factory implements Factory<SalesforceAccountUUIDSyncUseCase> {
  public final Provider<TodoApiService> apiServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<SalesforcePreferenceManager> preferenceManagerProvider;

  public SalesforceAccountUUIDSyncUseCase_Factory(Provider<TodoApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public final SalesforceAccountUUIDSyncUseCase get() {
    return newInstance(apiServiceProvider.get(), accountsRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static SalesforceAccountUUIDSyncUseCase_Factory create(
      Provider<TodoApiService> apiServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    return new SalesforceAccountUUIDSyncUseCase_Factory(apiServiceProvider, accountsRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Takes already-built objects and skips the providers entirely, so it can be called without any
   * provider wiring.
   */
  public static SalesforceAccountUUIDSyncUseCase newInstance(TodoApiService apiService,
      AccountsRepository accountsRepository, SalesforcePreferenceManager preferenceManager) {
    return new SalesforceAccountUUIDSyncUseCase(apiService, accountsRepository, preferenceManager);
  }
}
