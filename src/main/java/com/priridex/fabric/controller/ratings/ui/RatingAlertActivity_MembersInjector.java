/*
 * Sets a RatingAlertActivity's injected fields from one Provider per dependency. injectMembers
 * calls get() on each provider in a fixed order and passes the value to a static per-field setter.
 * The static setters can also be used on their own. create is a static factory equivalent to the
 * constructor.
 */
package com.priridex.fabric.controller.ratings.ui;

import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.ratings.utils.RatingHelper;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingAlertActivity_MembersInjector implements MembersInjector<RatingAlertActivity> {
  // Providers are held rather than values, so each injectMembers call asks for a fresh get().
  // Whether that yields a new or a shared instance depends on the binding's scope.
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<RatingEventTracker> ratingEventTrackerProvider;

  public final Provider<RatingHelper> ratingHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public RatingAlertActivity_MembersInjector(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<RatingHelper> ratingHelperProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.ratingEventTrackerProvider = ratingEventTrackerProvider;
    this.ratingHelperProvider = ratingHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  // Takes the same four providers as the constructor, in the same order.
  public static MembersInjector<RatingAlertActivity> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<RatingHelper> ratingHelperProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new RatingAlertActivity_MembersInjector(homeNavigatorProvider, ratingEventTrackerProvider, ratingHelperProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(RatingAlertActivity instance) {
    // Each get() happens here at injection time, not when the injector is built, so bindings are
    // resolved once per injected activity.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectRatingEventTracker(instance, ratingEventTrackerProvider.get());
    injectRatingHelper(instance, ratingHelperProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  // The annotation records which field this setter assigns; the setter itself only writes
  // RatingAlertActivity.homeNavigator.
  @InjectedFieldSignature("com.priridex.fabric.controller.ratings.ui.RatingAlertActivity.homeNavigator")
  public static void injectHomeNavigator(RatingAlertActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.priridex.fabric.controller.ratings.ui.RatingAlertActivity.ratingEventTracker")
  public static void injectRatingEventTracker(RatingAlertActivity instance,
      RatingEventTracker ratingEventTracker) {
    instance.ratingEventTracker = ratingEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.controller.ratings.ui.RatingAlertActivity.ratingHelper")
  public static void injectRatingHelper(RatingAlertActivity instance, RatingHelper ratingHelper) {
    instance.ratingHelper = ratingHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.controller.ratings.ui.RatingAlertActivity.preferenceUtils")
  public static void injectPreferenceUtils(RatingAlertActivity instance,
      PreferenceUtils preferenceUtils) {
  }
}
