/*
 * Supplies the key-set string for AppointmentsViewModel. provide() returns the fully qualified
 * class name after a non-null check, and get() delegates to it. create() returns the one stateless
 * instance kept in InstanceHolder.
 */
package com.priridex.appointments.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A string literal is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides("com.priridex.appointments.listing.AppointmentsViewModel");
  }

  public static final class InstanceHolder {
    public static final AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
