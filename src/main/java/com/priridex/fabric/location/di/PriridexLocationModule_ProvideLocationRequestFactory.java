/*
 * Dagger factory for the Named LocationRequest binding, which needs no inputs and is therefore
 * exposed as one shared factory object.
 */
package com.priridex.fabric.location.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PriridexLocationModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  @Override
  public LocationRequest get() {
    return provideLocationRequest();
  }

  public static PriridexLocationModule_ProvideLocationRequestFactory create() {
    // Every create() call returns the same InstanceHolder.INSTANCE, and the holder class delays
    // building it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static LocationRequest provideLocationRequest() {
    // Each call still asks the module for a request and rejects a null one.
    return Preconditions.checkNotNullFromProvides(PriridexLocationModule.provideLocationRequest());
  }

  public static final class InstanceHolder {
    public static final PriridexLocationModule_ProvideLocationRequestFactory INSTANCE = new PriridexLocationModule_ProvideLocationRequestFactory();
  }
}
