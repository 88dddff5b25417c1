/*
 * Supplies GlideUtils instances to Dagger: get fetches a PreferenceUtils from the stored provider
 * and forwards it to newInstance. No scope is recorded, so each call builds a new instance.
 */
package com.priridex.fabric.controller.utils;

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
public final class GlideUtils_Factory implements Factory<GlideUtils> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public GlideUtils_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public GlideUtils get() {
    // The provider is called on every get, not cached by this factory.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static GlideUtils_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new GlideUtils_Factory(preferenceUtilsProvider);
  }

  public static GlideUtils newInstance(PreferenceUtils preferenceUtils) {
    return new GlideUtils(preferenceUtils);
  }
}
