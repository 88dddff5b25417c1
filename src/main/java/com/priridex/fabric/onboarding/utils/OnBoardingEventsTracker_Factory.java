/*
 * Dagger factory that builds an OnBoardingEventsTracker from a Context, which @QualifierMetadata
 * marks with the application-context qualifier. get() takes a Context from the provider on each
 * call and passes it to newInstance. newInstance calls the constructor, so each call returns a new
 * tracker.
 */
package com.priridex.fabric.onboarding.utils;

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
public final class OnBoardingEventsTracker_Factory implements Factory<OnBoardingEventsTracker> {
  public final Provider<Context> contextProvider;

  public OnBoardingEventsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final OnBoardingEventsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static OnBoardingEventsTracker_Factory create(Provider<Context> contextProvider) {
    return new OnBoardingEventsTracker_Factory(contextProvider);
  }

  public static OnBoardingEventsTracker newInstance(Context context) {
    return new OnBoardingEventsTracker(context);
  }
}
