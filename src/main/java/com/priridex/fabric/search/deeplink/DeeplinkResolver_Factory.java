/*
 * Builds DeeplinkResolver objects for Dagger: get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() call returns a new
 * resolver.
 */
package com.priridex.fabric.search.deeplink;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeeplinkResolver_Factory implements Factory<DeeplinkResolver> {
  public final Provider<Context> contextProvider;

  public DeeplinkResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DeeplinkResolver get() {
    return newInstance(contextProvider.get());
  }

  public static DeeplinkResolver_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkResolver_Factory(contextProvider);
  }

  public static DeeplinkResolver newInstance(Context context) {
    return new DeeplinkResolver(context);
  }
}
