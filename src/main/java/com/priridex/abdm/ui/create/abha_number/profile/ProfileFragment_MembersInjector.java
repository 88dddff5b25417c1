/*
 * Sets the accountsRepository and preferenceUtils fields on a ProfileFragment. The providers are
 * held from construction or create. Each injectMembers call takes one value from each provider,
 * first the accounts repository and then preferences, and assigns it through the static setters.
 * Other code can also call the setters directly to place a specific instance.
 */
package com.priridex.abdm.ui.create.abha_number.profile;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ProfileFragment_MembersInjector(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ProfileFragment_MembersInjector(accountsRepositoryProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ProfileFragment instance) {
    // Each call asks the providers again, so injecting twice may assign new objects if the
    // bindings are unscoped.
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * The annotation names the target field. The assignment goes straight to the field, so it must
   * stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment.accountsRepository")
  public static void injectAccountsRepository(ProfileFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment.preferenceUtils")
  public static void injectPreferenceUtils(ProfileFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
