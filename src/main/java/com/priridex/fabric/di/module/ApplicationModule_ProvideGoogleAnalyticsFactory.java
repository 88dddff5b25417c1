/*
 * Supplies the GoogleAnalytics instance for the application Context.
 * ApplicationModule_ProvideGoogleAnalyticsTrackerFactory takes it as input to build its Tracker.
 * get resolves the Context on each call and forwards it to provideGoogleAnalytics.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGoogleAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvideGoogleAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGoogleAnalyticsFactory(contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(Context context) {
    // getInstance returns the library's process-wide object, so repeated calls through this
    // unscoped factory share it. The precondition throws a NullPointerException if null comes
    // back.
    return Preconditions.checkNotNullFromProvides(GoogleAnalytics.getInstance(context));
  }
}
