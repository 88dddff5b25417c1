/*
 * Fills AbhaHomeFragment's preferenceUtils and trackingHelper fields from two providers.
 * injectMembers fetches one value from each provider per call and assigns it through a static
 * setter for that field. Each setter can also be called alone to set a single field.
 */
package com.priridex.abdm.ui.home;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbhaHomeFragment_MembersInjector implements MembersInjector<AbhaHomeFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public AbhaHomeFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<AbhaHomeFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new AbhaHomeFragment_MembersInjector(preferenceUtilsProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(AbhaHomeFragment instance) {
    // Preference utils is set before the tracking helper. If that provider throws, the tracking
    // helper stays unset.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * The annotation names the target field. The plain assignment requires that field to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.home.AbhaHomeFragment.preferenceUtils")
  public static void injectPreferenceUtils(AbhaHomeFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.home.AbhaHomeFragment.trackingHelper")
  public static void injectTrackingHelper(AbhaHomeFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
