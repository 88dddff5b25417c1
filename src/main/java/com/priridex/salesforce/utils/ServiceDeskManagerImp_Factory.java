/*
 * Supplies ServiceDeskManagerImp objects to the injection graph, built from one context provider.
 */
package com.priridex.salesforce.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceDeskManagerImp_Factory implements Factory<ServiceDeskManagerImp> {
  public final Provider<Context> contextProvider;

  public ServiceDeskManagerImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceDeskManagerImp get() {
    // Unscoped, so each get() resolves the context again and returns a new ServiceDeskManagerImp
    // rather than a cached one.
    return newInstance(contextProvider.get());
  }

  public static ServiceDeskManagerImp_Factory create(Provider<Context> contextProvider) {
    return new ServiceDeskManagerImp_Factory(contextProvider);
  }

  /**
   * Builds the manager directly from a context the caller already holds, bypassing the provider.
   */
  public static ServiceDeskManagerImp newInstance(Context context) {
    return new ServiceDeskManagerImp(context);
  }
}
