/*
 * Dagger factory that supplies the SettingsClient binding from an application Context through
 * PriridexLocationModule.provideLocationClient, fetching the Context again on each get().
 */
package com.priridex.fabric.location.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PriridexLocationModule_ProvideLocationClientFactory implements Factory<SettingsClient> {
  public final Provider<Context> contextProvider;

  public PriridexLocationModule_ProvideLocationClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideLocationClient(contextProvider.get());
  }

  public static PriridexLocationModule_ProvideLocationClientFactory create(
      Provider<Context> contextProvider) {
    // create() just wraps the provider; the module is not called until get() runs.
    return new PriridexLocationModule_ProvideLocationClientFactory(contextProvider);
  }

  public static SettingsClient provideLocationClient(Context context) {
    // A null result from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PriridexLocationModule.provideLocationClient(context));
  }
}
