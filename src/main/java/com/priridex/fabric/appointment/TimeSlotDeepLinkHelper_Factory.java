/*
 * Builds TimeSlotDeepLinkHelper objects, each from the context supplied by the provider, which the
 * qualifier metadata marks as the application context. get() creates a new helper on every call,
 * with no caching. newInstance builds one from a context passed in directly.
 */
package com.priridex.fabric.appointment;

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
public final class TimeSlotDeepLinkHelper_Factory implements Factory<TimeSlotDeepLinkHelper> {
  public final Provider<Context> contextProvider;

  public TimeSlotDeepLinkHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TimeSlotDeepLinkHelper get() {
    return newInstance(contextProvider.get());
  }

  public static TimeSlotDeepLinkHelper_Factory create(Provider<Context> contextProvider) {
    return new TimeSlotDeepLinkHelper_Factory(contextProvider);
  }

  public static TimeSlotDeepLinkHelper newInstance(Context context) {
    return new TimeSlotDeepLinkHelper(context);
  }
}
