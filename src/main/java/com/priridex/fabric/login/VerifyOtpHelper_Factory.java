/*
 * Dagger factory that builds a VerifyOtpHelper through its @Inject constructor. Each get() pulls
 * an AccountHelper from the provider, and nothing is cached here, so every get() returns a new
 * helper.
 */
package com.priridex.fabric.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VerifyOtpHelper_Factory implements Factory<VerifyOtpHelper> {
  public final Provider<AccountHelper> accountHelperProvider;

  public VerifyOtpHelper_Factory(Provider<AccountHelper> accountHelperProvider) {
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public VerifyOtpHelper get() {
    return newInstance(accountHelperProvider.get());
  }

  public static VerifyOtpHelper_Factory create(Provider<AccountHelper> accountHelperProvider) {
    return new VerifyOtpHelper_Factory(accountHelperProvider);
  }

  /**
   * Calls the AccountHelper constructor, not the context one.
   */
  public static VerifyOtpHelper newInstance(AccountHelper accountHelper) {
    return new VerifyOtpHelper(accountHelper);
  }
}
