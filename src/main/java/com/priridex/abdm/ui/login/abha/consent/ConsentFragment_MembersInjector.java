/*
 * Fills a ConsentFragment's injected fields from a Provider of PreferenceUtils. The instance
 * injectMembers path reads the provider on every call. The static inject method assigns the field
 * directly, so that field has to stay reachable from this package, and a rename must be matched in
 * the InjectedFieldSignature string.
 */
package com.priridex.abdm.ui.login.abha.consent;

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
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  // Asked once per injectMembers call; whether that yields a shared or a fresh PreferenceUtils
  // depends on how the binding is scoped.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsentFragment_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsentFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(ConsentFragment instance) {
    // Resolves the dependency first and then writes it, so a failing provider leaves the field
    // untouched.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.consent.ConsentFragment.preferenceUtils")
  public static void injectPreferenceUtils(ConsentFragment instance,
      PreferenceUtils preferenceUtils) {
    // Plain field write with no null check; whatever the provider returned, including null, is
    // stored.
    instance.preferenceUtils = preferenceUtils;
  }
}
