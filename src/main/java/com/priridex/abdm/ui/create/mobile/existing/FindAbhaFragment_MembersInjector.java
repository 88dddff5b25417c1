/*
 * Fills FindAbhaFragment's trackingHelper field from a provider. injectMembers takes one
 * AbhaTrackingHelper from trackingHelperProvider on each call and passes it to the static setter,
 * which writes the field directly.
 */
package com.priridex.abdm.ui.create.mobile.existing;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindAbhaFragment_MembersInjector implements MembersInjector<FindAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public FindAbhaFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<FindAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new FindAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(FindAbhaFragment instance) {
    // Calls get() on every injection, so whether repeated injections share one helper depends on
    // how the provider's binding is scoped.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.existing.FindAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(FindAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Assigns the field directly, so trackingHelper in FindAbhaFragment must be visible to this
    // package, not private.
    instance.trackingHelper = trackingHelper;
  }
}
