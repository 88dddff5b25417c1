/*
 * Creates MobileLoginFragmentViewModel objects for Dagger from four providers: account helper, OTP
 * verification helper, preference utilities and resource utilities. The factory only holds the
 * providers. Every get call resolves all four in that order and passes them to newInstance, which
 * invokes the view model's constructor. create builds a fresh factory on each call, so the
 * container decides how many factories exist.
 */
package com.priridex.fabric.login.viewmodels;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.login.VerifyOtpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileLoginFragmentViewModel_Factory implements Factory<MobileLoginFragmentViewModel> {
  public final Provider<AccountHelper> accountHelperProvider;

  public final Provider<VerifyOtpHelper> verifyOtpHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ResourcesUtils> resourcesUtilsProvider;

  public MobileLoginFragmentViewModel_Factory(Provider<AccountHelper> accountHelperProvider,
      Provider<VerifyOtpHelper> verifyOtpHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.verifyOtpHelperProvider = verifyOtpHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public MobileLoginFragmentViewModel get() {
    // A new view model is returned on every call because this factory keeps no cached instance.
    // Any sharing comes from the providers' own scopes.
    return newInstance(accountHelperProvider.get(), verifyOtpHelperProvider.get(), preferenceUtilsProvider.get(), resourcesUtilsProvider.get());
  }

  public static MobileLoginFragmentViewModel_Factory create(
      Provider<AccountHelper> accountHelperProvider,
      Provider<VerifyOtpHelper> verifyOtpHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new MobileLoginFragmentViewModel_Factory(accountHelperProvider, verifyOtpHelperProvider, preferenceUtilsProvider, resourcesUtilsProvider);
  }

  public static MobileLoginFragmentViewModel newInstance(AccountHelper accountHelper,
      VerifyOtpHelper verifyOtpHelper, PreferenceUtils preferenceUtils,
      ResourcesUtils resourcesUtils) {
    // This method is static and needs no providers, so a caller that already holds the four
    // dependencies can build the view model without a factory.
    return new MobileLoginFragmentViewModel(accountHelper, verifyOtpHelper, preferenceUtils, resourcesUtils);
  }
}
