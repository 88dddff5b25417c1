/*
 * Dagger factory for RemoteLogoutHelper, which takes an application Context, preference access,
 * the app lifecycle object, the accounts API service and an authentication helper. get() asks each
 * of the five providers for one value and passes them to newInstance in constructor order, so
 * every call builds a new helper. The qualifier metadata records an ApplicationContext qualifier
 * and a javax.inject.Named qualifier among these dependencies.
 */
package com.priridex.fabric.utils;

import android.content.Context;

import com.priridex.accounts.network.AccountsApiService;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.fabric.AppLifeCycle;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext","javax.inject.Named"})
@DaggerGenerated
public final class RemoteLogoutHelper_Factory implements Factory<RemoteLogoutHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AppLifeCycle> appLifeCycleProvider;

  public final Provider<AccountsApiService> accountsApiServiceProvider;

  public final Provider<AuthenticationHelper> authenticationHelperProvider;

  // Providers are only stored; nothing is resolved until get().
  public RemoteLogoutHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AccountsApiService> accountsApiServiceProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.accountsApiServiceProvider = accountsApiServiceProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public RemoteLogoutHelper get() {
    // Each call asks every provider again; whether the same objects come back depends on how those
    // providers are bound.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), appLifeCycleProvider.get(), accountsApiServiceProvider.get(), authenticationHelperProvider.get());
  }

  public static RemoteLogoutHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<AccountsApiService> accountsApiServiceProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new RemoteLogoutHelper_Factory(contextProvider, preferenceUtilsProvider, appLifeCycleProvider, accountsApiServiceProvider, authenticationHelperProvider);
  }

  // Constructs from already-resolved dependencies; the argument order must match the
  // RemoteLogoutHelper constructor, which takes Context first and AuthenticationHelper last.
  public static RemoteLogoutHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      AppLifeCycle appLifeCycle, AccountsApiService accountsApiService,
      AuthenticationHelper authenticationHelper) {
    return new RemoteLogoutHelper(context, preferenceUtils, appLifeCycle, accountsApiService, authenticationHelper);
  }
}
