/*
 * Builds BookCheckoutToolbarViewModel objects from an Android Resources object and a
 * Resources.Theme. Both values are pulled from their providers when get() runs, not when the
 * factory is made.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookCheckoutToolbarViewModel_Factory implements Factory<BookCheckoutToolbarViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Resources.Theme> themeProvider;

  public BookCheckoutToolbarViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public final BookCheckoutToolbarViewModel get() {
    // Resources is fetched before the theme because Java evaluates arguments left to right. A
    // provider that throws stops construction before any view model exists.
    return newInstance(resourcesProvider.get(), themeProvider.get());
  }

  public static BookCheckoutToolbarViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    return new BookCheckoutToolbarViewModel_Factory(resourcesProvider, themeProvider);
  }

  /**
   * The argument order must match the view model constructor. Callers that already hold both
   * values can use this directly and skip the providers.
   */
  public static BookCheckoutToolbarViewModel newInstance(Resources resources, Resources.Theme theme) {
    return new BookCheckoutToolbarViewModel(resources, theme);
  }
}
