/*
 * Dagger factory that turns an application Context into a FusedLocationProviderClient by
 * delegating to PriridexLocationModule.provideFusedLocationProviderClient. The binding is
 * unscoped, so get() asks the module again on every call.
 */
package com.priridex.fabric.location.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PriridexLocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  public final Provider<Context> contextProvider;

  public PriridexLocationModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is fetched from its provider on each call, before the module method runs.
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static PriridexLocationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new PriridexLocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    // checkNotNullFromProvides turns a null return from the module method into an exception, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(PriridexLocationModule.provideFusedLocationProviderClient(context));
  }
}
