/*
 * Fills SuccessFragment's preferenceUtils, accountsRepository and trackingHelper fields from three
 * providers. injectMembers pulls one value from each provider and assigns it through a static
 * method for that field. Each static method can also be called on its own to set just one field.
 * Providers are asked again on every call, so whether instances are shared depends on their
 * scopes.
 */
package com.priridex.abdm.ui.create.mobile.success;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches fresh ones.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public SuccessFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new SuccessFragment_MembersInjector(preferenceUtilsProvider, accountsRepositoryProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(SuccessFragment instance) {
    // Fields are set in the order preference utils, accounts repository, tracking helper. If a
    // provider throws, the fields after it are left unset.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * The annotation records the target field's qualified name. The direct assignment requires that
   * field to be visible from this package, so making it private breaks this method.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.success.SuccessFragment.preferenceUtils")
  public static void injectPreferenceUtils(SuccessFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.success.SuccessFragment.accountsRepository")
  public static void injectAccountsRepository(SuccessFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.success.SuccessFragment.trackingHelper")
  public static void injectTrackingHelper(SuccessFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
