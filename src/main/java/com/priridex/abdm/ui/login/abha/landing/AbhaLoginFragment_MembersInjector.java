/*
 * Fills an AbhaLoginFragment's injected fields from two providers, PreferenceUtils and
 * AbhaTrackingHelper. injectMembers reads both providers on every call and passes each result to
 * its matching static setter, which writes the field directly. Those fields must stay reachable
 * from this package, and renaming one means updating its InjectedFieldSignature string.
 */
package com.priridex.abdm.ui.login.abha.landing;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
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
public final class AbhaLoginFragment_MembersInjector implements MembersInjector<AbhaLoginFragment> {
  // Read once per injectMembers call; its scoping decides whether the same PreferenceUtils is
  // shared between fragments.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Read once per injectMembers call, right after the PreferenceUtils provider.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public AbhaLoginFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<AbhaLoginFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new AbhaLoginFragment_MembersInjector(preferenceUtilsProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(AbhaLoginFragment instance) {
    // Fields are set one after another: if the tracking helper provider throws, preferenceUtils
    // has already been assigned and trackingHelper has not.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment.preferenceUtils")
  public static void injectPreferenceUtils(AbhaLoginFragment instance,
      PreferenceUtils preferenceUtils) {
    // Direct assignment with no null check, so a null from the provider is stored as is.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment.trackingHelper")
  public static void injectTrackingHelper(AbhaLoginFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Also callable on its own, for example to give a fragment a different AbhaTrackingHelper
    // without touching preferenceUtils.
    instance.trackingHelper = trackingHelper;
  }
}
