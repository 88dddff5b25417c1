/*
 * Builds an ErrorViewModel from Android Resources. get asks the stored provider for a Resources
 * object and passes it to newInstance, which calls the constructor.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ErrorViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ErrorViewModel get() {
    // Nothing is cached here, so each get returns a new ErrorViewModel.
    return newInstance(resourcesProvider.get());
  }

  /**
   * Static entry that wraps a Resources provider into a factory.
   */
  public static ErrorViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new ErrorViewModel_Factory(resourcesProvider);
  }

  public static ErrorViewModel newInstance(Resources resources) {
    return new ErrorViewModel(resources);
  }
}
