/*
 * Creates ConsultHomeEventTracker objects from a Context and a HomeAttributionRepository, both
 * supplied by providers. The QualifierMetadata entry records that the Context dependency is the
 * ApplicationContext-qualified binding, so the tracker receives the application context rather
 * than an activity's. get resolves both providers and delegates to newInstance on every call,
 * building a new tracker each time.
 */
package com.priridex.fabric.module.consult.home.utils;

import android.content.Context;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConsultHomeEventTracker_Factory implements Factory<ConsultHomeEventTracker> {
  /**
   * Bound under the ApplicationContext qualifier; if this were an unqualified Context binding, the
   * tracker would receive a different context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<HomeAttributionRepository> attributionRepositoryProvider;

  public ConsultHomeEventTracker_Factory(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> attributionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.attributionRepositoryProvider = attributionRepositoryProvider;
  }

  @Override
  public final ConsultHomeEventTracker get() {
    // Context comes first and the attribution repository second, matching the tracker constructor.
    return newInstance(contextProvider.get(), attributionRepositoryProvider.get());
  }

  public static ConsultHomeEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<HomeAttributionRepository> attributionRepositoryProvider) {
    return new ConsultHomeEventTracker_Factory(contextProvider, attributionRepositoryProvider);
  }

  public static ConsultHomeEventTracker newInstance(Context context,
      HomeAttributionRepository attributionRepository) {
    return new ConsultHomeEventTracker(context, attributionRepository);
  }
}
