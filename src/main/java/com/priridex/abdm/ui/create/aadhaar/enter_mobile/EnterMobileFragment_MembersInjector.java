/*
 * Fills EnterMobileFragment's three injected fields from providers. The constructor, or create,
 * stores one provider per dependency. injectMembers calls get on each provider and passes the
 * result to a static setter that assigns the fragment field directly, so those fields must be
 * reachable from this package. The setters are public and static, so one field can also be set
 * without the others.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile;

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
    "rawtypes"
})
public final class EnterMobileFragment_MembersInjector implements MembersInjector<EnterMobileFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public EnterMobileFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<EnterMobileFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new EnterMobileFragment_MembersInjector(preferenceUtilsProvider, accountsRepositoryProvider, trackingHelperProvider);
  }

  // Resolution order is preference utils, then accounts repository, then tracking helper. Each get
  // runs at injection time, so whether an instance is shared depends on how its provider is bound.
  @Override
  public final void injectMembers(EnterMobileFragment instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment.preferenceUtils")
  public static void injectPreferenceUtils(EnterMobileFragment instance,
      PreferenceUtils preferenceUtils) {
    // Plain field assignment. The annotation records the fully qualified name of the field this
    // setter writes.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment.accountsRepository")
  public static void injectAccountsRepository(EnterMobileFragment instance,
      AccountsRepository accountsRepository) {
    // The fragment must declare accountsRepository as a non-private field of type
    // AccountsRepository, or this assignment will not compile.
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment.trackingHelper")
  public static void injectTrackingHelper(EnterMobileFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // The same rule applies to trackingHelper: it must be a non-private field whose type accepts
    // AbhaTrackingHelper.
    instance.trackingHelper = trackingHelper;
  }
}
