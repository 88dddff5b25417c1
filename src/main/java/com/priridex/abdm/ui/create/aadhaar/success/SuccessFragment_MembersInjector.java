/*
 * Injects trackingHelper into the success fragment. injectMembers obtains a value from the
 * provider and hands it to the static setter. Callers that already hold a helper can call the
 * setter directly.
 */
package com.priridex.abdm.ui.create.aadhaar.success;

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
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  // The helper is fetched once per injectMembers call; whether calls share an instance depends on
  // the provider's scope.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public SuccessFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new SuccessFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(SuccessFragment instance) {
    // Provider failures appear here, at injection time, not when the injector is created.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment.trackingHelper")
  public static void injectTrackingHelper(SuccessFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Direct field write, so the field cannot be private.
    instance.trackingHelper = trackingHelper;
  }
}
