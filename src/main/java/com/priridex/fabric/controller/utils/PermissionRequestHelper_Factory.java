package com.priridex.fabric.controller.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory. The qualifier metadata marks the Context dependency as the application
 * context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionRequestHelper_Factory implements Factory<PermissionRequestHelper> {
  public final Provider<Context> contextProvider;

  public PermissionRequestHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionRequestHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionRequestHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionRequestHelper_Factory(contextProvider);
  }

  // Builds from an already resolved Context and skips the provider.
  public static PermissionRequestHelper newInstance(Context context) {
    return new PermissionRequestHelper(context);
  }
}
