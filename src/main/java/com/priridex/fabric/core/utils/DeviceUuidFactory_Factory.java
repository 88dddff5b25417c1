/*
 * Dagger-generated Factory for DeviceUuidFactory, whose only dependency is the application
 * Context. get() reads contextProvider each time and constructs a new DeviceUuidFactory, so
 * nothing is cached here.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceUuidFactory_Factory implements Factory<DeviceUuidFactory> {
  public final Provider<Context> contextProvider;

  public DeviceUuidFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidFactory get() {
    // No scope is declared, so every get() builds a separate instance.
    return newInstance(contextProvider.get());
  }

  public static DeviceUuidFactory_Factory create(Provider<Context> contextProvider) {
    return new DeviceUuidFactory_Factory(contextProvider);
  }

  public static DeviceUuidFactory newInstance(Context context) {
    return new DeviceUuidFactory(context);
  }
}
