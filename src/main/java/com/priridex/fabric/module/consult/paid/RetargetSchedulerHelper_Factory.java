/*
 * Dagger factory that builds a RetargetSchedulerHelper from the application Context and a
 * HomeNavigator. The static create wraps the two providers in a factory, each get call pulls
 * values from both providers, and newInstance passes them straight to the constructor.
 */
package com.priridex.fabric.module.consult.paid;

import android.content.Context;

import com.priridex.fabric.core.interfaces.root.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context, not an activity
 * context.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class RetargetSchedulerHelper_Factory implements Factory<RetargetSchedulerHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public RetargetSchedulerHelper_Factory(Provider<Context> contextProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  @Override
  public final RetargetSchedulerHelper get() {
    // Providers are read in constructor argument order, and nothing is cached, so each call builds
    // a new helper.
    return newInstance(contextProvider.get(), homeNavigatorProvider.get());
  }

  public static RetargetSchedulerHelper_Factory create(Provider<Context> contextProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new RetargetSchedulerHelper_Factory(contextProvider, homeNavigatorProvider);
  }

  public static RetargetSchedulerHelper newInstance(Context context,
      HomeNavigator homeNavigator) {
    return new RetargetSchedulerHelper(context, homeNavigator);
  }
}
