/*
 * Obtains a SharedPreferences instance by passing an application Context from its provider to
 * PlusDataModule.Companion.provideSharedPrefs$plus_common_productionRelease. get() and the static
 * helper follow the same path, and both end in Dagger's null check on the module's result.
 */
package com.zenvania.droid.plus.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers are recorded for this binding, javax.inject.Named and Hilt's ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideSharedPrefs$plus_common_productionReleaseFactory implements Factory<SharedPreferences> {
  // The Context is only read at get() time, so no preferences object exists until the first
  // request.
  public final Provider<Context> contextProvider;

  public PlusDataModule_Companion_ProvideSharedPrefs$plus_common_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferences get() {
    return provideSharedPrefs$plus_common_productionRelease(contextProvider.get());
  }

  public static PlusDataModule_Companion_ProvideSharedPrefs$plus_common_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new PlusDataModule_Companion_ProvideSharedPrefs$plus_common_productionReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs$plus_common_productionRelease(
      Context context) {
    // A null SharedPreferences from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideSharedPrefs$plus_common_productionRelease(context));
  }
}
