/*
 * Dagger factory that builds a FabricTokenValidator from a Context provider. get() asks the
 * provider for a Context on each call and returns a new validator every time, with no caching.
 * newInstance does the same for a Context already at hand.
 */
package com.priridex.fabric.misc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FabricTokenValidator}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FabricTokenValidator_Factory implements Factory<FabricTokenValidator> {
  public final Provider<Context> contextProvider;

  public FabricTokenValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FabricTokenValidator get() {
    Context context = contextProvider.get();
    return new FabricTokenValidator(context);
  }

  public static FabricTokenValidator_Factory create(Provider<Context> contextProvider) {
    return new FabricTokenValidator_Factory(contextProvider);
  }

  public static FabricTokenValidator newInstance(Context context) {
    return new FabricTokenValidator(context);
  }
}
