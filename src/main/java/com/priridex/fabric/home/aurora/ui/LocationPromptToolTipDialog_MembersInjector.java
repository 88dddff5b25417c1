/*
 * Fills a LocationPromptToolTipDialog's onBoardingEventsTracker field with a lazy handle instead
 * of a tracker object. The constructor or create stores the provider. injectMembers then wraps
 * that provider with DoubleCheck.lazy and hands the wrapper to the static setter. The tracker is
 * not fetched from the provider until the dialog first calls get() on the handle, and later get()
 * calls on that handle return the same object.
 */
package com.priridex.fabric.home.aurora.ui;

import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPromptToolTipDialog_MembersInjector implements MembersInjector<LocationPromptToolTipDialog> {
  public final Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider;

  public LocationPromptToolTipDialog_MembersInjector(
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider) {
    this.onBoardingEventsTrackerProvider = onBoardingEventsTrackerProvider;
  }

  public static MembersInjector<LocationPromptToolTipDialog> create(
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider) {
    return new LocationPromptToolTipDialog_MembersInjector(onBoardingEventsTrackerProvider);
  }

  @Override
  public final void injectMembers(LocationPromptToolTipDialog instance) {
    // A new Lazy wrapper is made on every injectMembers call, so two dialog instances each hold
    // their own cached handle.
    injectOnBoardingEventsTracker(instance, DoubleCheck.lazy(onBoardingEventsTrackerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog.onBoardingEventsTracker")
  public static void injectOnBoardingEventsTracker(LocationPromptToolTipDialog instance,
      Lazy<OnBoardingEventsTracker> onBoardingEventsTracker) {
    // Assigns the field directly, replacing any earlier value, so the field must be visible from
    // this package.
    instance.onBoardingEventsTracker = onBoardingEventsTracker;
  }
}
