/*
 * Builds an OrderPreferenceRepository from a Context that the class's qualifier metadata marks as
 * the Hilt application context. get resolves the provider, and newInstance calls the constructor.
 */
package com.priridex.fabric.module.order.delivery;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderPreferenceRepository_Factory implements Factory<OrderPreferenceRepository> {
  public final Provider<Context> contextProvider;

  public OrderPreferenceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final OrderPreferenceRepository get() {
    // No instance is kept here, so each get builds a new repository. Any sharing has to come from
    // whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static OrderPreferenceRepository_Factory create(Provider<Context> contextProvider) {
    return new OrderPreferenceRepository_Factory(contextProvider);
  }

  public static OrderPreferenceRepository newInstance(Context context) {
    return new OrderPreferenceRepository(context);
  }
}
