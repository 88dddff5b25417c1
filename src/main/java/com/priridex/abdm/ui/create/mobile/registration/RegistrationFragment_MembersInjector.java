/*
 * Fills the three injected fields of RegistrationFragment: accountsRepository, preferenceUtils and
 * trackingHelper. injectMembers takes one value from each provider in that order and passes it to
 * a static setter for the matching field. The static setters can also be called directly with
 * values already in hand, bypassing the providers.
 */
package com.priridex.abdm.ui.create.mobile.registration;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Supplies the Repository that injectAccountsRepository stores in the accountsRepository field,
   * so the field name differs from the provider name.
   */
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public RegistrationFragment_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<Repository> repositoryProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new RegistrationFragment_MembersInjector(repositoryProvider, preferenceUtilsProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(RegistrationFragment instance) {
    // Values are drawn from the providers at injection time; whether each is new or shared depends
    // on how its binding is scoped.
    injectAccountsRepository(instance, repositoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment.accountsRepository")
  public static void injectAccountsRepository(RegistrationFragment instance,
      Repository accountsRepository) {
    // Assigns the field directly, so the field must be visible from this package rather than
    // private; the same holds for the other two setters.
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment.preferenceUtils")
  public static void injectPreferenceUtils(RegistrationFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment.trackingHelper")
  public static void injectTrackingHelper(RegistrationFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
