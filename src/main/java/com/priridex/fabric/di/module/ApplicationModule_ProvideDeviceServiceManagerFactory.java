/*
 * Supplies a DeviceServiceManager built from the application Context. get resolves the Context and
 * passes it to provideDeviceServiceManager. That method constructs a new manager and runs it
 * through Dagger's non-null check.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.priridex.fabric.core.utils.DeviceServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope lets Dagger return a cached manager when it chooses, but it does not promise
 * a single instance. The manager must therefore cope with being created more than once.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDeviceServiceManagerFactory implements Factory<DeviceServiceManager> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeviceServiceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceServiceManager get() {
    return provideDeviceServiceManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceServiceManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeviceServiceManagerFactory(contextProvider);
  }

  public static DeviceServiceManager provideDeviceServiceManager(Context context) {
    return Preconditions.checkNotNullFromProvides(new DeviceServiceManager(context));
  }
}
