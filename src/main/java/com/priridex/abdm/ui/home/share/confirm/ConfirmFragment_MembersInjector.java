/*
 * Injects the two fields of ConfirmFragment. injectMembers pulls one AccountsRepository and one
 * PreferenceUtils from its providers and assigns each through a static helper. Callers that
 * already hold ready instances can call those helpers directly.
 */
package com.priridex.abdm.ui.home.share.confirm;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConfirmFragment_MembersInjector(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConfirmFragment_MembersInjector(accountsRepositoryProvider, preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ConfirmFragment instance) {
    // The repository is assigned before the preferences, and each provider is asked once per call.
    // Injecting the same fragment again replaces both fields with whatever the providers now
    // return.
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the helper assigns the field
   * directly, the field must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.home.share.confirm.ConfirmFragment.accountsRepository")
  public static void injectAccountsRepository(ConfirmFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.home.share.confirm.ConfirmFragment.preferenceUtils")
  public static void injectPreferenceUtils(ConfirmFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
