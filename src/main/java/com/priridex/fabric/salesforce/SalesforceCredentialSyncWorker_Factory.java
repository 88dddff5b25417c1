/*
 * Builds credential sync workers by joining the caller's context and worker parameters with an
 * accounts repository, a to-do API service and a preference manager, each taken from its own
 * provider. get is the per-worker entry point, and newInstance is the single place that calls the
 * worker constructor. The three providers are held from construction and read only when a worker
 * is built.
 */
package com.priridex.fabric.salesforce;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.home.todo.data.remote.TodoApiService;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceCredentialSyncWorker_Factory {
  /**
   * Each of the three providers is queried once per get call, so whether workers share these
   * objects depends on each provider's scope.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<TodoApiService> todoApiServiceProvider;

  public final Provider<SalesforcePreferenceManager> preferenceManagerProvider;

  public SalesforceCredentialSyncWorker_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TodoApiService> todoApiServiceProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.todoApiServiceProvider = todoApiServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Fetches the dependencies in the order accounts repository, API service, preference manager,
   * which is the constructor's parameter order; the three types differ, so a swapped argument
   * fails to compile.
   */
  public final SalesforceCredentialSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, accountsRepositoryProvider.get(), todoApiServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static SalesforceCredentialSyncWorker_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TodoApiService> todoApiServiceProvider,
      Provider<SalesforcePreferenceManager> preferenceManagerProvider) {
    return new SalesforceCredentialSyncWorker_Factory(accountsRepositoryProvider, todoApiServiceProvider, preferenceManagerProvider);
  }

  /**
   * Static and provider-free, for callers that already hold all three dependencies.
   */
  public static SalesforceCredentialSyncWorker newInstance(Context appContext,
      WorkerParameters params, AccountsRepository accountsRepository, TodoApiService todoApiService,
      SalesforcePreferenceManager preferenceManager) {
    return new SalesforceCredentialSyncWorker(appContext, params, accountsRepository, todoApiService, preferenceManager);
  }
}
