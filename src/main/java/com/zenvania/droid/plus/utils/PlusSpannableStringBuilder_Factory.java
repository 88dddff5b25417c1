/*
 * Creates a new PlusSpannableStringBuilder on every get() call, passing it the Resources and
 * Resources.Theme that the two providers resolve. newInstance lets callers build one directly from
 * values they already hold.
 */
package com.zenvania.droid.plus.utils;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusSpannableStringBuilder_Factory implements Factory<PlusSpannableStringBuilder> {
  public final Provider<Resources> resourcesProvider;

  /**
   * Kept apart from the Resources provider because the builder's constructor takes the theme as a
   * separate argument.
   */
  public final Provider<Resources.Theme> themeProvider;

  public PlusSpannableStringBuilder_Factory(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public PlusSpannableStringBuilder get() {
    return newInstance(resourcesProvider.get(), themeProvider.get());
  }

  public static PlusSpannableStringBuilder_Factory create(Provider<Resources> resourcesProvider,
      Provider<Resources.Theme> themeProvider) {
    return new PlusSpannableStringBuilder_Factory(resourcesProvider, themeProvider);
  }

  public static PlusSpannableStringBuilder newInstance(Resources resources, Resources.Theme theme) {
    // No null check happens here: the constructor receives exactly what the providers returned.
    return new PlusSpannableStringBuilder(resources, theme);
  }
}
