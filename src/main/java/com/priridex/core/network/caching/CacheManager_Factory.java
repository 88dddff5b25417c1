/*
 * Creates CacheManager objects from a Context provider. The qualifier metadata names
 * ApplicationContext, so the injected context is the one bound under that qualifier. get() reads
 * the provider on each call and hands the result to newInstance, which calls the constructor;
 * create only builds the factory around a provider.
 */
package com.priridex.core.network.caching;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CacheManager_Factory implements Factory<CacheManager> {
  public final Provider<Context> contextProvider;

  public CacheManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final CacheManager get() {
    return newInstance(contextProvider.get());
  }

  public static CacheManager_Factory create(Provider<Context> contextProvider) {
    return new CacheManager_Factory(contextProvider);
  }

  public static CacheManager newInstance(Context context) {
    return new CacheManager(context);
  }
}
