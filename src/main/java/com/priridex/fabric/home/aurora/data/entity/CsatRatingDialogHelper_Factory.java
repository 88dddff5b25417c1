/*
 * Builds CsatRatingDialogHelper objects for Dagger: get() resolves a PreferenceUtils from the
 * stored provider and passes it to the constructor through newInstance, so each get() call yields
 * a new helper unless the caller caches it.
 */
package com.priridex.fabric.home.aurora.data.entity;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CsatRatingDialogHelper_Factory implements Factory<CsatRatingDialogHelper> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public CsatRatingDialogHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public CsatRatingDialogHelper get() {
    // The PreferenceUtils is requested on every call, so its provider decides whether helpers
    // share one instance.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static CsatRatingDialogHelper_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new CsatRatingDialogHelper_Factory(preferenceUtilsProvider);
  }

  public static CsatRatingDialogHelper newInstance(PreferenceUtils preferenceUtils) {
    return new CsatRatingDialogHelper(preferenceUtils);
  }
}
