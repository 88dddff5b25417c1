/*
 * Builds UserNameFragmentViewModel objects for Dagger from a PreferenceUtils provider and an
 * AccountHelper provider. create wraps the two providers in a new factory. get resolves them on
 * every call and passes the results to newInstance, which calls the constructor.
 */
package com.priridex.fabric.login.viewmodels;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.login.AccountHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNameFragmentViewModel_Factory implements Factory<UserNameFragmentViewModel> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountHelper> accountHelperProvider;

  public UserNameFragmentViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public UserNameFragmentViewModel get() {
    // Preferences are resolved before the account helper to match the constructor's parameter
    // order. Each call yields a new view model.
    return newInstance(preferenceUtilsProvider.get(), accountHelperProvider.get());
  }

  public static UserNameFragmentViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    return new UserNameFragmentViewModel_Factory(preferenceUtilsProvider, accountHelperProvider);
  }

  public static UserNameFragmentViewModel newInstance(PreferenceUtils preferenceUtils,
      AccountHelper accountHelper) {
    // Usable without a factory when both dependencies are already in hand.
    return new UserNameFragmentViewModel(preferenceUtils, accountHelper);
  }
}
