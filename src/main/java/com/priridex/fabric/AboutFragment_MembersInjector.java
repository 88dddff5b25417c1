/*
 * Fills AboutFragment's injected rating tracker field. The constructor or create only stores a
 * provider. Each injectMembers call then asks that provider for a tracker and assigns it through
 * the static setter.
 */
package com.priridex.fabric;

import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;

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
    "KotlinInternalInJava"
})
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  public final Provider<RatingEventTracker> ratingEventTrackerProvider;

  public AboutFragment_MembersInjector(Provider<RatingEventTracker> ratingEventTrackerProvider) {
    this.ratingEventTrackerProvider = ratingEventTrackerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<RatingEventTracker> ratingEventTrackerProvider) {
    return new AboutFragment_MembersInjector(ratingEventTrackerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is queried on every call; whether that returns a shared tracker depends on the
    // provider's binding.
    injectRatingEventTracker(instance, ratingEventTrackerProvider.get());
  }

  // Static so a given tracker can be written straight into the fragment's public field without a
  // provider. The instance passed must be non-null.
  @InjectedFieldSignature("com.priridex.fabric.AboutFragment.ratingEventTracker")
  public static void injectRatingEventTracker(AboutFragment instance,
      RatingEventTracker ratingEventTracker) {
    instance.ratingEventTracker = ratingEventTracker;
  }
}
