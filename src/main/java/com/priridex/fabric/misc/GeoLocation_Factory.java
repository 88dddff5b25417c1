/*
 * Supplies GeoLocation instances for dependency injection, building a new GeoLocation from the
 * application Context each time get() is called. The static create and newInstance methods let
 * callers build the factory or an instance without keeping a provider.
 */
package com.priridex.fabric.misc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GeoLocation_Factory implements Factory<GeoLocation> {
  public final Provider<Context> contextProvider;

  public GeoLocation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocation get() {
    return newInstance(contextProvider.get());
  }

  public static GeoLocation_Factory create(Provider<Context> contextProvider) {
    return new GeoLocation_Factory(contextProvider);
  }

  public static GeoLocation newInstance(Context context) {
    return new GeoLocation(context);
  }
}
