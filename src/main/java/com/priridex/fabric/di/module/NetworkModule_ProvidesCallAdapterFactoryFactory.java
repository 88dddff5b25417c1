/*
 * Supplies the RxJava 2 call adapter factory that the Retrofit builders in this package take.
 * Calls adapted by it subscribe on the io scheduler by default. The factory needs no inputs, so
 * one shared instance serves every create() call, and the binding is marked dagger.Reusable.
 */
package com.priridex.fabric.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.schedulers.Schedulers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public final CallAdapter.Factory get() {
    return providesCallAdapterFactory();
  }

  public static NetworkModule_ProvidesCallAdapterFactoryFactory create() {
    // The shared instance is safe to hand out repeatedly because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory providesCallAdapterFactory() {
    // createWithScheduler sets the default subscribeOn scheduler for every adapted call.
    return Preconditions.checkNotNullFromProvides(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
  }

  /**
   * The nested holder class defers building the instance until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesCallAdapterFactoryFactory INSTANCE = new NetworkModule_ProvidesCallAdapterFactoryFactory();
  }
}
