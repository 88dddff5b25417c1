/*
 * Supplies PreferenceUtils to the Hilt graph: each get() asks the provider for the application
 * context and builds a fresh instance through the single-argument constructor, which opens the
 * default preferences file.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PreferenceUtils_Factory implements Factory<PreferenceUtils> {
  public final Provider<Context> contextProvider;

  public PreferenceUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PreferenceUtils get() {
    // A new object is built on every call; no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static PreferenceUtils_Factory create(Provider<Context> contextProvider) {
    return new PreferenceUtils_Factory(contextProvider);
  }

  public static PreferenceUtils newInstance(Context context) {
    return new PreferenceUtils(context);
  }
}
