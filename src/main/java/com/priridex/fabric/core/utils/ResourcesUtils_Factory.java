/*
 * Supplies ResourcesUtils to the Hilt graph: create() wraps a context provider, and each get()
 * pulls the application context from it and passes it to newInstance, which returns a new
 * ResourcesUtils.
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
public final class ResourcesUtils_Factory implements Factory<ResourcesUtils> {
  public final Provider<Context> contextProvider;

  public ResourcesUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ResourcesUtils get() {
    // Nothing is cached here, so each call yields a separate object.
    return newInstance(contextProvider.get());
  }

  public static ResourcesUtils_Factory create(Provider<Context> contextProvider) {
    return new ResourcesUtils_Factory(contextProvider);
  }

  public static ResourcesUtils newInstance(Context context) {
    return new ResourcesUtils(context);
  }
}
