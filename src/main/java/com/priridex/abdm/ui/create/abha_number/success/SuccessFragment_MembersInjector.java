/*
 * Fills SuccessFragment's three injected fields: the tracking helper, the preference utilities and
 * the accounts repository. injectMembers asks each provider for a value once, in a fixed order,
 * and writes it into the field through a static helper. Those helpers can also be called alone to
 * set a single field. The fields must be visible from this package, because the helpers assign
 * them directly.
 */
package com.priridex.abdm.ui.create.abha_number.success;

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
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  /**
   * Providers are stored without any null check. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public SuccessFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new SuccessFragment_MembersInjector(trackingHelperProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  @Override
  public final void injectMembers(SuccessFragment instance) {
    // get is called once per field on every injection. Whether repeated injections share instances
    // depends on how each provider is bound.
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes, so renaming the field in
   * SuccessFragment must keep this string in step.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.success.SuccessFragment.trackingHelper")
  public static void injectTrackingHelper(SuccessFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.success.SuccessFragment.preferenceUtils")
  public static void injectPreferenceUtils(SuccessFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.success.SuccessFragment.accountsRepository")
  public static void injectAccountsRepository(SuccessFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
