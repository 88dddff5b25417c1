/*
 * Dagger factory that builds OnBoardingUtils from a PreferenceUtils. create and the constructor
 * only store the provider. Each get() asks that provider for a PreferenceUtils and passes it to
 * newInstance, which calls the constructor.
 */
package com.priridex.fabric.onboarding.utils;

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
public final class OnBoardingUtils_Factory implements Factory<OnBoardingUtils> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public OnBoardingUtils_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final OnBoardingUtils get() {
    return newInstance(preferenceUtilsProvider.get());
  }

  public static OnBoardingUtils_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new OnBoardingUtils_Factory(preferenceUtilsProvider);
  }

  // Builds one directly from a PreferenceUtils that has already been resolved, with no provider
  // involved.
  public static OnBoardingUtils newInstance(PreferenceUtils preferenceUtils) {
    return new OnBoardingUtils(preferenceUtils);
  }
}
