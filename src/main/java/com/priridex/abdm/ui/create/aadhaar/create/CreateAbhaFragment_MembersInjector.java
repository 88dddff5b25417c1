/*
 * Fills CreateAbhaFragment's three injected fields from providers. The constructor, or create,
 * stores one provider per dependency. injectMembers calls get on each provider and passes the
 * result to a static setter that assigns the fragment field directly, so those fields must be
 * reachable from this package. The setters are public and static, so one field can also be set
 * without the others.
 */
package com.priridex.abdm.ui.create.aadhaar.create;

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
public final class CreateAbhaFragment_MembersInjector implements MembersInjector<CreateAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public CreateAbhaFragment_MembersInjector(
      Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<CreateAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new CreateAbhaFragment_MembersInjector(trackingHelperProvider, accountsRepositoryProvider, preferenceUtilsProvider);
  }

  // Resolution order is tracking helper, then accounts repository, then preference utils. Each get
  // runs at injection time, so whether an instance is shared depends on how its provider is bound.
  @Override
  public final void injectMembers(CreateAbhaFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(CreateAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Plain field assignment. The annotation records the fully qualified name of the field this
    // setter writes.
    instance.trackingHelper = trackingHelper;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment.accountsRepository")
  public static void injectAccountsRepository(CreateAbhaFragment instance,
      AccountsRepository accountsRepository) {
    // The fragment must declare accountsRepository as a non-private field of type
    // AccountsRepository, or this assignment will not compile.
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment.preferenceUtils")
  public static void injectPreferenceUtils(CreateAbhaFragment instance,
      PreferenceUtils preferenceUtils) {
    // The same rule applies to preferenceUtils: it must be a non-private field whose type accepts
    // PreferenceUtils.
    instance.preferenceUtils = preferenceUtils;
  }
}
