/*
 * Dagger factory that builds ProfileNetworkDelegateImpl from four providers: a doctor profile
 * repository, an auth helper, preference utilities and an accounts repository. Each get() call
 * asks every provider for a value and passes them to newInstance, so whether instances are shared
 * depends on how those providers are scoped. create wraps the providers in a new factory, and
 * newInstance builds the delegate directly from ready dependencies.
 */
package com.priridex.fabric.network;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.utils.AuthHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.doctor.repository.DoctorProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileNetworkDelegateImpl_Factory implements Factory<ProfileNetworkDelegateImpl> {
  public final Provider<DoctorProfileRepository> doctorProfileRepositoryProvider;

  public final Provider<AuthHelper> authHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  // Providers are only stored here; nothing is resolved until get() is called.
  public ProfileNetworkDelegateImpl_Factory(
      Provider<DoctorProfileRepository> doctorProfileRepositoryProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.doctorProfileRepositoryProvider = doctorProfileRepositoryProvider;
    this.authHelperProvider = authHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public final ProfileNetworkDelegateImpl get() {
    // Values are passed in the same order as newInstance's parameters, which in turn match the
    // ProfileNetworkDelegateImpl constructor.
    return newInstance(
        doctorProfileRepositoryProvider.get(),
        authHelperProvider.get(),
        preferenceUtilsProvider.get(),
        accountsRepositoryProvider.get());
  }

  public static ProfileNetworkDelegateImpl_Factory create(
      Provider<DoctorProfileRepository> doctorProfileRepositoryProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ProfileNetworkDelegateImpl_Factory(doctorProfileRepositoryProvider, authHelperProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  public static ProfileNetworkDelegateImpl newInstance(
      DoctorProfileRepository doctorProfileRepository, AuthHelper authHelper,
      PreferenceUtils preferenceUtils, AccountsRepository accountsRepository) {
    return new ProfileNetworkDelegateImpl(doctorProfileRepository, authHelper, preferenceUtils, accountsRepository);
  }
}
