/*
 * Dagger factory for DeviceServiceManager: get() takes a Context from the stored provider and
 * passes it to the constructor, which keeps only its application context, so each call builds a
 * new manager. The static create() and newInstance() expose the same steps without needing an
 * existing factory.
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
public final class DeviceServiceManager_Factory implements Factory<DeviceServiceManager> {
  // Supplies the Context marked by the application-context qualifier recorded above.
  public final Provider<Context> contextProvider;

  public DeviceServiceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceServiceManager get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceServiceManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceServiceManager_Factory(contextProvider);
  }

  public static DeviceServiceManager newInstance(Context context) {
    return new DeviceServiceManager(context);
  }
}
