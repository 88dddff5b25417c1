/*
 * Fills SuccessFragment's one injected field, trackingHelper, from a provider. injectMembers
 * fetches a value on every call and assigns it directly, so the field cannot be private and the
 * fragment must share this package.
 */
package com.priridex.abdm.ui.login.mobile.success;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public SuccessFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new SuccessFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * This static setter writes the field without needing an injector instance. The annotation names
   * the field it targets.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.success.SuccessFragment.trackingHelper")
  public static void injectTrackingHelper(SuccessFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
