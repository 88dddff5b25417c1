/*
 * Supplies the CallAdapter.Factory bound under the Sdui qualifier by asking SduiModule for it; it
 * has no inputs.
 */
package com.priridex.sdui.compose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.CallAdapter;

@ScopeMetadata
@QualifierMetadata("com.priridex.sdui.compose.di.Sdui")
@DaggerGenerated
public final class SduiModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    // The scope metadata is empty, so each get() asks the module again and nothing is cached here.
    return providesCallAdapterFactory();
  }

  public static SduiModule_ProvidesCallAdapterFactoryFactory create() {
    // The factory has no fields, so one shared instance from InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory providesCallAdapterFactory() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SduiModule.INSTANCE.providesCallAdapterFactory());
  }

  public static final class InstanceHolder {
    public static final SduiModule_ProvidesCallAdapterFactoryFactory INSTANCE = new SduiModule_ProvidesCallAdapterFactoryFactory();
  }
}
