/*
 * Dagger factory for OrderHomeEventTracker that builds it from a Context and a
 * HomeAttributionRepository. get() pulls both from their providers and hands them to newInstance,
 * which runs the constructor.
 */
package com.priridex.fabric.module.order.newHomeV2;

import android.content.Context;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata shows that the Context dependency is the application context, not an
 * activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHomeEventTracker_Factory implements Factory<OrderHomeEventTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeAttributionRepository> repositoryProvider;

  public OrderHomeEventTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final OrderHomeEventTracker get() {
    // Because the scope metadata is empty, every call builds a new tracker;
    // OrderHomeFragment_MembersInjector wraps this provider in DoubleCheck.lazy, so each fragment
    // gets one cached tracker.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static OrderHomeEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> repositoryProvider) {
    return new OrderHomeEventTracker_Factory(contextProvider, repositoryProvider);
  }

  // Static constructor call that generated component code can use directly.
  public static OrderHomeEventTracker newInstance(Context context,
      HomeAttributionRepository repository) {
    return new OrderHomeEventTracker(context, repository);
  }
}
