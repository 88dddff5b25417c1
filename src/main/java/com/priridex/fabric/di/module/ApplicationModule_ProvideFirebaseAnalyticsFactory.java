/*
 * Binds FirebaseAnalytics for injection by asking the library for its instance tied to the
 * application Context. get resolves the Context on each call and forwards it to
 * provideFirebaseAnalytics. ApplicationModule_ProvideFirebaseAnalyticsManagerFactory takes this
 * type as input when it builds FirebaseAnalyticsManager.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // getInstance returns the library's shared object, so the missing scope creates no extra
    // analytics instances. The null check throws if getInstance ever returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseAnalytics.getInstance(context));
  }
}
