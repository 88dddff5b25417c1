/*
 * Supplies FitDetailDeepLinkHelper instances to Dagger by pulling a Context from the held
 * provider, which the qualifier metadata marks as the application context.
 */
package com.priridex.healthfeed;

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
    "rawtypes"
})
public final class FitDetailDeepLinkHelper_Factory implements Factory<FitDetailDeepLinkHelper> {
  public final Provider<Context> contextProvider;

  public FitDetailDeepLinkHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FitDetailDeepLinkHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FitDetailDeepLinkHelper_Factory create(Provider<Context> contextProvider) {
    return new FitDetailDeepLinkHelper_Factory(contextProvider);
  }

  // Builds a helper directly from a given Context without going through a provider.
  public static FitDetailDeepLinkHelper newInstance(Context context) {
    return new FitDetailDeepLinkHelper(context);
  }
}
