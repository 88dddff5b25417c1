/*
 * Builds ClientAuthRegistrationWorker instances by combining two values known only when work runs,
 * the Context and WorkerParameters, with four dependencies taken from injected providers. get
 * resolves the providers and calls newInstance, which can also be used with explicit arguments.
 */
package com.priridex.fabric.clientauth;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientAuthRegistrationWorker_Factory {
  public final Provider<ClientAuthRegistrationApi> apiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<DefaultDispatcherProvider> dispatcherProviderProvider;

  public ClientAuthRegistrationWorker_Factory(Provider<ClientAuthRegistrationApi> apiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DefaultDispatcherProvider> dispatcherProviderProvider) {
    // Providers are stored unresolved, so constructing the factory creates no dependencies.
    this.apiProvider = apiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public ClientAuthRegistrationWorker get(Context context, WorkerParameters params) {
    // Every provider is queried again on each call, so whether workers share an API, repository or
    // dispatcher depends on how those bindings are scoped, not on this class.
    return newInstance(context, params, apiProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static ClientAuthRegistrationWorker_Factory create(
      Provider<ClientAuthRegistrationApi> apiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DefaultDispatcherProvider> dispatcherProviderProvider) {
    return new ClientAuthRegistrationWorker_Factory(apiProvider, preferenceUtilsProvider, accountsRepositoryProvider, dispatcherProviderProvider);
  }

  /**
   * Argument order must match the worker's constructor; the Context passed in is forwarded as
   * given even though the parameter is named appContext.
   */
  public static ClientAuthRegistrationWorker newInstance(Context appContext,
      WorkerParameters params, ClientAuthRegistrationApi api, PreferenceUtils preferenceUtils,
      AccountsRepository accountsRepository, DefaultDispatcherProvider dispatcherProvider) {
    return new ClientAuthRegistrationWorker(appContext, params, api, preferenceUtils, accountsRepository, dispatcherProvider);
  }
}
