/*
 * Provides an android.location.Geocoder created from the application Context. get resolves the
 * Context and calls provideGeocoder. That method constructs a new Geocoder, using the default
 * locale, on every call.
 */
package com.priridex.fabric.di.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  /**
   * The class metadata qualifies this Context with ApplicationContext, so each Geocoder is tied to
   * the application rather than to a screen.
   */
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static ApplicationModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    return Preconditions.checkNotNullFromProvides(new Geocoder(context));
  }
}
