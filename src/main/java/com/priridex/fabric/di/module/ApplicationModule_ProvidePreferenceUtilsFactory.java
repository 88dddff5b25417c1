/*
 * Supplies PreferenceUtils objects to Dagger, built from the Context that contextProvider yields,
 * which the qualifier metadata marks as the application context. get() pulls a Context and passes
 * it to the static providePreferenceUtils, which callers can also use directly when they already
 * hold a Context.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_ProvidePreferenceUtilsFactory implements Factory<PreferenceUtils> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceUtils get() {
    return providePreferenceUtils(contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceUtilsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceUtilsFactory(contextProvider);
  }

  public static PreferenceUtils providePreferenceUtils(Context context) {
    // Each call builds a new PreferenceUtils, because this class stores no instance; every get()
    // therefore returns a distinct object.
    return Preconditions.checkNotNullFromProvides(new PreferenceUtils(context));
  }
}
