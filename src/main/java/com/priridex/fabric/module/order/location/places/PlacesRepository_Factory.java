/*
 * Dagger factory for PlacesRepository: get() takes a Context from the injected provider and
 * constructs a new repository on each call, so each instance creates its own PlacesClient and
 * session token.
 */
package com.priridex.fabric.module.order.location.places;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  public final Provider<Context> contextProvider;

  public PlacesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PlacesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<Context> contextProvider) {
    return new PlacesRepository_Factory(contextProvider);
  }

  // Builds a repository directly from a given Context, bypassing the provider.
  public static PlacesRepository newInstance(Context context) {
    return new PlacesRepository(context);
  }
}
