/*
 * Dagger factory for PriridexLocationUpdates. It holds four providers, for the fused client, the
 * location request, the settings client and the settings request, and passes one value from each
 * into the constructor in that order.
 */
package com.priridex.fabric.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope lets the component cache one PriridexLocationUpdates. get() on its own builds
 * a new instance on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PriridexLocationUpdates_Factory implements Factory<PriridexLocationUpdates> {
  public final Provider<FusedLocationProviderClient> fusedClientProvider;

  public final Provider<LocationRequest> locationRequestProvider;

  public final Provider<SettingsClient> settingsClientProvider;

  public final Provider<LocationSettingsRequest> settingsRequestProvider;

  public PriridexLocationUpdates_Factory(Provider<FusedLocationProviderClient> fusedClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> settingsRequestProvider) {
    // The providers are only stored here and are not queried, so building the factory resolves
    // nothing.
    this.fusedClientProvider = fusedClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.settingsRequestProvider = settingsRequestProvider;
  }

  @Override
  public PriridexLocationUpdates get() {
    // Each provider is asked once per call, in constructor order; whether those values are shared
    // across calls depends on how each provider is scoped.
    return newInstance(fusedClientProvider.get(), locationRequestProvider.get(), settingsClientProvider.get(), settingsRequestProvider.get());
  }

  public static PriridexLocationUpdates_Factory create(
      Provider<FusedLocationProviderClient> fusedClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> settingsRequestProvider) {
    // create() only wraps the providers, so no dependency is resolved until get() runs.
    return new PriridexLocationUpdates_Factory(fusedClientProvider, locationRequestProvider, settingsClientProvider, settingsRequestProvider);
  }

  public static PriridexLocationUpdates newInstance(FusedLocationProviderClient fusedClient,
      LocationRequest locationRequest, SettingsClient settingsClient,
      LocationSettingsRequest settingsRequest) {
    // Calling newInstance directly bypasses the providers and any scoping, so each call builds a
    // separate PriridexLocationUpdates.
    return new PriridexLocationUpdates(fusedClient, locationRequest, settingsClient, settingsRequest);
  }
}
