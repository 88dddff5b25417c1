/*
 * Dagger factory for SyncHelper. get reads a Context from the provider on each call and passes it
 * to newInstance, which calls the constructor, while create only stores the provider.
 */
package com.priridex.fabric.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SyncHelper_Factory implements Factory<SyncHelper> {
  public final Provider<Context> contextProvider;

  public SyncHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SyncHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SyncHelper_Factory create(Provider<Context> contextProvider) {
    return new SyncHelper_Factory(contextProvider);
  }

  public static SyncHelper newInstance(Context context) {
    return new SyncHelper(context);
  }
}
