/*
 * Builds PlusToolbarViewModel objects for Dagger from a Resources provider and a Resources.Theme
 * provider. get() resolves both on every call and forwards them to newInstance, which alone calls
 * the constructor, and create() only wraps the two providers.
 */
package com.zenvania.droid.plus.common.view.common;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusToolbarViewModel_Factory implements Factory<PlusToolbarViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Resources.Theme> themeProvider;

  public PlusToolbarViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public final PlusToolbarViewModel get() {
    // Resources is fetched before the Theme, by Java's left-to-right argument order; a new view
    // model is returned each time.
    return newInstance(resourcesProvider.get(), themeProvider.get());
  }

  public static PlusToolbarViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    return new PlusToolbarViewModel_Factory(resourcesProvider, themeProvider);
  }

  /**
   * Static so that the view model can be built from values already in hand without going through
   * providers.
   */
  public static PlusToolbarViewModel newInstance(Resources resources, Resources.Theme theme) {
    return new PlusToolbarViewModel(resources, theme);
  }
}
