/*
 * Supplies OrderPreferences instances through Dagger's Factory interface. get pulls a Context from
 * the held provider on every call and builds a new instance from it. The qualifier metadata names
 * the ApplicationContext qualifier, which ties the Context dependency to the binding under that
 * qualifier.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderPreferences_Factory implements Factory<OrderPreferences> {
  public final Provider<Context> contextProvider;

  public OrderPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final OrderPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static OrderPreferences_Factory create(Provider<Context> contextProvider) {
    return new OrderPreferences_Factory(contextProvider);
  }

  public static OrderPreferences newInstance(Context context) {
    return new OrderPreferences(context);
  }
}
