/*
 * Builds HealthfeedPreferences objects for Dagger's dependency graph. get() pulls a Context from
 * the stored provider on each call and hands it to newInstance, so every call yields a new
 * HealthfeedPreferences rather than a shared one.
 */
package com.priridex.healthfeed.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HealthfeedPreferences_Factory implements Factory<HealthfeedPreferences> {
  public final Provider<Context> contextProvider;

  public HealthfeedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final HealthfeedPreferences get() {
    // The provider is asked again on every get() call, and whether it returns the same Context
    // each time is up to that provider.
    return newInstance(contextProvider.get());
  }

  public static HealthfeedPreferences_Factory create(Provider<Context> contextProvider) {
    return new HealthfeedPreferences_Factory(contextProvider);
  }

  public static HealthfeedPreferences newInstance(Context context) {
    return new HealthfeedPreferences(context);
  }
}
