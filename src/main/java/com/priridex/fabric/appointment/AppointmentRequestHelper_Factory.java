/*
 * Dagger-generated factory for AppointmentRequestHelper, whose only dependency is a Context. get()
 * reads the context provider and builds a new helper on each call, and newInstance does the same
 * from a plain Context value.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentRequestHelper_Factory implements Factory<AppointmentRequestHelper> {
  public final Provider<Context> contextProvider;

  public AppointmentRequestHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppointmentRequestHelper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; the context is read later, in get().
   */
  public static AppointmentRequestHelper_Factory create(Provider<Context> contextProvider) {
    return new AppointmentRequestHelper_Factory(contextProvider);
  }

  public static AppointmentRequestHelper newInstance(Context context) {
    return new AppointmentRequestHelper(context);
  }
}
