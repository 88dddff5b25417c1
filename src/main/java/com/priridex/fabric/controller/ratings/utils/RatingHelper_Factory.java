/*
 * Supplies RatingHelper instances to Dagger: get pulls a PreferenceUtils from the stored provider
 * and hands it to newInstance. Each call constructs a new helper.
 */
package com.priridex.fabric.controller.ratings.utils;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingHelper_Factory implements Factory<RatingHelper> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public RatingHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public RatingHelper get() {
    return newInstance(preferenceUtilsProvider.get());
  }

  public static RatingHelper_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new RatingHelper_Factory(preferenceUtilsProvider);
  }

  // Static path that skips providers entirely and lets a caller pass an already built
  // PreferenceUtils.
  public static RatingHelper newInstance(PreferenceUtils preferenceUtils) {
    return new RatingHelper(preferenceUtils);
  }
}
