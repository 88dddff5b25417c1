/*
 * Supplies the Resources of the application Context to Dagger by asking contextProvider for a
 * Context on each get() and reading its resources. The static provideResources does the same work
 * for a Context already in hand.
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
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // checkNotNullFromProvides throws NullPointerException if getResources() returns null, so a
    // missing Resources fails here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(context.getResources());
  }
}
