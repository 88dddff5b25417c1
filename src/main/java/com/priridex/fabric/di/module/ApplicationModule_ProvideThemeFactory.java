/*
 * Supplies the Resources.Theme of the application Context to Dagger: get() asks contextProvider
 * for a Context and hands it to the static provideTheme, which reads that context's theme.
 */
package com.priridex.fabric.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_ProvideThemeFactory implements Factory<Resources.Theme> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideThemeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources.Theme get() {
    return provideTheme(contextProvider.get());
  }

  public static ApplicationModule_ProvideThemeFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideThemeFactory(contextProvider);
  }

  public static Resources.Theme provideTheme(Context context) {
    // The theme is read from the Context on each call and not stored; a null theme makes
    // checkNotNullFromProvides throw NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(context.getTheme());
  }
}
