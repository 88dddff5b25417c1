/*
 * Fills the one injected field of FindOrCreateAbhaFragment, the tracking helper, from a Dagger
 * provider that is stored at construction. injectMembers takes a value from the provider on each
 * call and passes it to a static setter that writes the field directly, so the field must stay
 * non-private.
 */
package com.priridex.abdm.ui.login.abha.check_abha;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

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
public final class FindOrCreateAbhaFragment_MembersInjector implements MembersInjector<FindOrCreateAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public FindOrCreateAbhaFragment_MembersInjector(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<FindOrCreateAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new FindOrCreateAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(FindOrCreateAbhaFragment instance) {
    // The provider is asked on every call, so instance sharing depends on how the binding is
    // scoped.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  // The annotation records which field this static setter assigns.
  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(FindOrCreateAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
