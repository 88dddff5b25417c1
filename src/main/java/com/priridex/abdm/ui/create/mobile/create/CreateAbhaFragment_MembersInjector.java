/*
 * Fills the trackingHelper field of a CreateAbhaFragment. injectMembers asks the provider for one
 * AbhaTrackingHelper and passes it to the static injectTrackingHelper, which assigns the field
 * directly.
 */
package com.priridex.abdm.ui.create.mobile.create;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateAbhaFragment_MembersInjector implements MembersInjector<CreateAbhaFragment> {
  // Queried once per injectMembers call. Whether repeated calls share one AbhaTrackingHelper
  // depends on the binding behind this provider.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public CreateAbhaFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<CreateAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new CreateAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(CreateAbhaFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.create.CreateAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(CreateAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // This is a direct field write, so the field must be reachable from this package. Injecting
    // the same fragment twice replaces the earlier helper.
    instance.trackingHelper = trackingHelper;
  }
}
