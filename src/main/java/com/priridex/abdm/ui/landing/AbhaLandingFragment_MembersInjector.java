/*
 * Fills the two injected fields of AbhaLandingFragment from Dagger providers. The providers are
 * stored once at construction. Each injectMembers call takes a value from each provider and passes
 * it to a static setter that assigns the field directly, so both fields must stay non-private and
 * visible in this package.
 */
package com.priridex.abdm.ui.landing;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.accounts.contract.AccountsRepository;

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
public final class AbhaLandingFragment_MembersInjector implements MembersInjector<AbhaLandingFragment> {
  // Source of the trackingHelper field value; it is asked again on every injection.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AbhaLandingFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  public static MembersInjector<AbhaLandingFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AbhaLandingFragment_MembersInjector(trackingHelperProvider, accountsRepositoryProvider);
  }

  // Providers are queried on every call, so whether the fragment gets a shared or a new instance
  // depends on how each binding is scoped. The tracking helper is set before the repository.
  @Override
  public final void injectMembers(AbhaLandingFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
  }

  // Static so a field can be set without an injector instance. The annotation records the exact
  // field this method writes.
  @InjectedFieldSignature("com.priridex.abdm.ui.landing.AbhaLandingFragment.trackingHelper")
  public static void injectTrackingHelper(AbhaLandingFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.landing.AbhaLandingFragment.accountsRepository")
  public static void injectAccountsRepository(AbhaLandingFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }
}
