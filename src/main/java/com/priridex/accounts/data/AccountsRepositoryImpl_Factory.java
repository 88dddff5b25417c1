/*
 * Supplies AccountsRepositoryImpl to Dagger from three providers: the API service, preference
 * utilities and AccountsPreferences. create stores the providers, get resolves all three and
 * delegates to newInstance, and newInstance builds the object on its own when the caller already
 * holds the dependencies.
 */
package com.priridex.accounts.data;

import com.priridex.accounts.network.AccountsApiService;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  public final Provider<AccountsApiService> apiServiceProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsPreferences> preferencesProvider;

  public AccountsRepositoryImpl_Factory(Provider<AccountsApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsPreferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountsRepositoryImpl get() {
    // Arguments are resolved left to right in the order the constructor expects, and a new
    // repository is built on every call because the factory holds no instance of its own.
    return newInstance(apiServiceProvider.get(), preferenceUtilsProvider.get(), preferencesProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(
      Provider<AccountsApiService> apiServiceProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsPreferences> preferencesProvider) {
    return new AccountsRepositoryImpl_Factory(apiServiceProvider, preferenceUtilsProvider, preferencesProvider);
  }

  public static AccountsRepositoryImpl newInstance(AccountsApiService apiService,
      PreferenceUtils preferenceUtils, AccountsPreferences preferences) {
    // The parameter order here must stay aligned with the AccountsRepositoryImpl constructor.
    return new AccountsRepositoryImpl(apiService, preferenceUtils, preferences);
  }
}
