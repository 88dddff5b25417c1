/*
 * Dagger-generated injector that fills the four @Inject fields of PreferencesActivity from
 * providers handed over at creation. injectMembers calls the static inject methods in turn.
 * PreferenceUtils and RatingEventTracker are fetched from their providers at once, while
 * UserProfileHelper and SupportUtils are wrapped in DoubleCheck.lazy, so each is built on its
 * first get() and reused afterwards. The static methods assign the fields directly, and each
 * @InjectedFieldSignature names the field it writes.
 */
package com.priridex.fabric;

import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RatingEventTracker> ratingEventTrackerProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<SupportUtils> supportUtilsProvider;

  /**
   * Holds the providers unchanged; nothing is fetched until injectMembers runs.
   */
  public PreferencesActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.ratingEventTrackerProvider = ratingEventTrackerProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.supportUtilsProvider = supportUtilsProvider;
  }

  public static MembersInjector<PreferencesActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider) {
    return new PreferencesActivity_MembersInjector(preferenceUtilsProvider, ratingEventTrackerProvider, userProfileHelperProvider, supportUtilsProvider);
  }

  @Override
  public final void injectMembers(PreferencesActivity instance) {
    // Each injectMembers call asks these providers again, so whether a new object results depends
    // on the provider's binding.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectRatingEventTracker(instance, ratingEventTrackerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider only once, on the first get(), and
    // caches the result under double-checked locking.
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
    injectSupportUtils(instance, DoubleCheck.lazy(supportUtilsProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.PreferencesActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(PreferencesActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.PreferencesActivity.ratingEventTracker")
  public static void injectRatingEventTracker(PreferencesActivity instance,
      RatingEventTracker ratingEventTracker) {
    instance.ratingEventTracker = ratingEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.PreferencesActivity.userProfileHelper")
  public static void injectUserProfileHelper(PreferencesActivity instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.PreferencesActivity.supportUtils")
  public static void injectSupportUtils(PreferencesActivity instance,
      Lazy<SupportUtils> supportUtils) {
    instance.supportUtils = supportUtils;
  }
}
