/*
 * Supplies VerifyOTPFragmentViewModel objects to Dagger from a VerifyOtpHelper provider and an
 * AccountHelper provider. The factory stores both providers as given to create or the constructor.
 * get resolves them each time and forwards the values to newInstance, the one place that calls the
 * constructor.
 */
package com.priridex.fabric.login.viewmodels;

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
public final class VerifyOTPFragmentViewModel_Factory implements Factory<VerifyOTPFragmentViewModel> {
  public final Provider<VerifyOtpHelper> verifyOtpHelperProvider;

  public final Provider<AccountHelper> accountHelperProvider;

  public VerifyOTPFragmentViewModel_Factory(Provider<VerifyOtpHelper> verifyOtpHelperProvider,
      Provider<AccountHelper> accountHelperProvider) {
    this.verifyOtpHelperProvider = verifyOtpHelperProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public VerifyOTPFragmentViewModel get() {
    // The OTP helper is resolved first to match the constructor. No instance is cached, so each
    // call builds a new view model.
    return newInstance(verifyOtpHelperProvider.get(), accountHelperProvider.get());
  }

  public static VerifyOTPFragmentViewModel_Factory create(
      Provider<VerifyOtpHelper> verifyOtpHelperProvider,
      Provider<AccountHelper> accountHelperProvider) {
    return new VerifyOTPFragmentViewModel_Factory(verifyOtpHelperProvider, accountHelperProvider);
  }

  public static VerifyOTPFragmentViewModel newInstance(VerifyOtpHelper verifyOtpHelper,
      AccountHelper accountHelper) {
    return new VerifyOTPFragmentViewModel(verifyOtpHelper, accountHelper);
  }
}
