/*
 * Dagger factory for the Named LocationSettingsRequest binding, which depends on a
 * LocationRequest: get() pulls one from its provider and hands it to
 * PriridexLocationModule.provideLocationSettingsRequest.
 */
package com.priridex.fabric.location.di;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PriridexLocationModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  public final Provider<LocationRequest> locationRequestProvider;

  public PriridexLocationModule_ProvideLocationSettingsRequestFactory(
      Provider<LocationRequest> locationRequestProvider) {
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // The LocationRequest is fetched on each call, so whether the settings request wraps a shared
    // or a fresh LocationRequest depends on that provider's scope.
    return provideLocationSettingsRequest(locationRequestProvider.get());
  }

  public static PriridexLocationModule_ProvideLocationSettingsRequestFactory create(
      Provider<LocationRequest> locationRequestProvider) {
    return new PriridexLocationModule_ProvideLocationSettingsRequestFactory(locationRequestProvider);
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(
      LocationRequest locationRequest) {
    // A null return from the module method causes an exception instead of an injected null.
    return Preconditions.checkNotNullFromProvides(PriridexLocationModule.provideLocationSettingsRequest(locationRequest));
  }
}
