/*
 * Fills MobileLandingFragment's three injected fields, preferenceUtils, accountsRepository and
 * trackingHelper, each from its own provider. injectMembers resolves them in a fixed order and
 * passes each value to a static setter. Each setter writes one field directly and can also be
 * called on its own.
 */
package com.priridex.abdm.ui.create.mobile.landing;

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
public final class MobileLandingFragment_MembersInjector implements MembersInjector<MobileLandingFragment> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so constructing this injector
   * fetches nothing.
   */
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public MobileLandingFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<MobileLandingFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new MobileLandingFragment_MembersInjector(preferenceUtilsProvider, accountsRepositoryProvider, trackingHelperProvider);
  }

  /**
   * Each call draws a new value from every provider in the order shown. If one provider throws,
   * the fields assigned before it stay set and the later fields are left unchanged.
   */
  @Override
  public void injectMembers(MobileLandingFragment instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment.accountsRepository")
  public static void injectAccountsRepository(MobileLandingFragment instance,
      AccountsRepository accountsRepository) {
    // Direct assignment, so accountsRepository in MobileLandingFragment must be visible to this
    // package.
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment.preferenceUtils")
  public static void injectPreferenceUtils(MobileLandingFragment instance,
      PreferenceUtils preferenceUtils) {
    // Same direct-write rule as the other setters; it overwrites any value already in the field.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment.trackingHelper")
  public static void injectTrackingHelper(MobileLandingFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Overwrites trackingHelper each time it runs, so a second injection replaces the first
    // helper.
    instance.trackingHelper = trackingHelper;
  }
}
