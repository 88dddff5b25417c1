/*
 * Fills three fields of a MobileLandingFragment: prefUtils, accountsRepository and trackingHelper,
 * each from its own provider. injectMembers fetches the values and passes each to a static setter
 * that writes the field directly. Those fields therefore have to be reachable from this package,
 * and the setters can also be called alone with values obtained elsewhere.
 */
package com.priridex.abdm.ui.login.mobile.landing;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileLandingFragment_MembersInjector implements MembersInjector<MobileLandingFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AbhaTrackingHelper> abhaTrackingHelperProvider;

  // Only keeps the three providers; nothing is fetched until injectMembers runs, so building this
  // injector creates none of the dependencies.
  public MobileLandingFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> abhaTrackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.abhaTrackingHelperProvider = abhaTrackingHelperProvider;
  }

  public static MembersInjector<MobileLandingFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> abhaTrackingHelperProvider) {
    return new MobileLandingFragment_MembersInjector(preferenceUtilsProvider, accountsRepositoryProvider, abhaTrackingHelperProvider);
  }

  @Override
  public final void injectMembers(MobileLandingFragment instance) {
    // The fields are set in this order, and each provider is asked again on every call. If a
    // provider throws, the fields after it stay unset.
    injectPrefUtils(instance, preferenceUtilsProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectTrackingHelper(instance, abhaTrackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment.prefUtils")
  public static void injectPrefUtils(MobileLandingFragment instance, PreferenceUtils prefUtils) {
    // A plain field write; the InjectedFieldSignature above names the exact field that this method
    // sets.
    instance.prefUtils = prefUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment.accountsRepository")
  public static void injectAccountsRepository(MobileLandingFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment.trackingHelper")
  public static void injectTrackingHelper(MobileLandingFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // The field is called trackingHelper even though the provider is named
    // abhaTrackingHelperProvider; the signature annotation records the field's real name.
    instance.trackingHelper = trackingHelper;
  }
}
