/*
 * Builds a PlusPreferenceUtils around a SharedPreferences instance: create stores the provider,
 * and each get reads it and wraps the result in a new object.
 */
package com.zenvania.droid.plus.common.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusPreferenceUtils_Factory implements Factory<PlusPreferenceUtils> {
  public final Provider<SharedPreferences> preferencesProvider;

  public PlusPreferenceUtils_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PlusPreferenceUtils get() {
    return newInstance(preferencesProvider.get());
  }

  public static PlusPreferenceUtils_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PlusPreferenceUtils_Factory(preferencesProvider);
  }

  public static PlusPreferenceUtils newInstance(SharedPreferences preferences) {
    return new PlusPreferenceUtils(preferences);
  }
}
