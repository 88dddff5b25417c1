/*
 * Creates AddressUtils for Dagger from one Context provider. The qualifier is ActivityContext, so
 * each instance receives an activity-level context, not the application one. get() asks the
 * provider again on every call and passes the result to newInstance, and create and newInstance
 * are the static entry points.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressUtils_Factory implements Factory<AddressUtils> {
  public final Provider<Context> contextProvider;

  public AddressUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AddressUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AddressUtils_Factory create(Provider<Context> contextProvider) {
    return new AddressUtils_Factory(contextProvider);
  }

  public static AddressUtils newInstance(Context cxt) {
    return new AddressUtils(cxt);
  }
}
