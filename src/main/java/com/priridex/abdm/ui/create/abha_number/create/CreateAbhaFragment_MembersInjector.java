/*
 * Fills CreateAbhaFragment's trackingHelper field from a Provider of AbhaTrackingHelper.
 * injectMembers draws one value from the provider on each call and hands it to the static setter,
 * which other code can also call directly with a value it already holds.
 */
package com.priridex.abdm.ui.create.abha_number.create;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateAbhaFragment_MembersInjector implements MembersInjector<CreateAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public CreateAbhaFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<CreateAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new CreateAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(CreateAbhaFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * Writes the field directly, so trackingHelper on CreateAbhaFragment must stay non-private and
   * keep the name recorded in this annotation.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.create.CreateAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(CreateAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
