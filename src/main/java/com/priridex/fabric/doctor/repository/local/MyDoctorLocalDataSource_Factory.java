/*
 * Builds MyDoctorLocalDataSource objects from a Context provider. get() fetches a Context from the
 * provider on each call and passes it through newInstance to the constructor. The factory holds no
 * instance, so a new data source comes back on every call unless the surrounding component scopes
 * the binding.
 */
package com.priridex.fabric.doctor.repository.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class MyDoctorLocalDataSource_Factory implements Factory<MyDoctorLocalDataSource> {
  public final Provider<Context> contextProvider;

  public MyDoctorLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDoctorLocalDataSource get() {
    // Resolving the provider here, not in the constructor, defers obtaining the Context until a
    // data source is actually requested.
    return newInstance(contextProvider.get());
  }

  public static MyDoctorLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new MyDoctorLocalDataSource_Factory(contextProvider);
  }

  public static MyDoctorLocalDataSource newInstance(Context context) {
    return new MyDoctorLocalDataSource(context);
  }
}
