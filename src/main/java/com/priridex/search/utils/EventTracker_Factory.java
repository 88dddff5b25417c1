/*
 * Builds EventTracker objects for Dagger. Each get() reads the two stored providers and passes
 * their values to the constructor. The static create and newInstance methods let callers build the
 * factory or the object directly. The Context is requested under Hilt's ApplicationContext
 * qualifier, as the class annotation records.
 */
package com.priridex.search.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EventTracker_Factory implements Factory<EventTracker> {
  public final Provider<Context> contextProvider;

  public final Provider<SearchUtils> searchUtilsProvider;

  public EventTracker_Factory(Provider<Context> contextProvider,
      Provider<SearchUtils> searchUtilsProvider) {
    this.contextProvider = contextProvider;
    this.searchUtilsProvider = searchUtilsProvider;
  }

  @Override
  public EventTracker get() {
    // Each call asks both providers again and constructs a fresh EventTracker, so this factory
    // caches nothing.
    return newInstance(contextProvider.get(), searchUtilsProvider.get());
  }

  public static EventTracker_Factory create(Provider<Context> contextProvider,
      Provider<SearchUtils> searchUtilsProvider) {
    return new EventTracker_Factory(contextProvider, searchUtilsProvider);
  }

  public static EventTracker newInstance(Context context, SearchUtils searchUtils) {
    return new EventTracker(context, searchUtils);
  }
}
