/*
 * Creates VideoHelper objects for Dagger from an application context and a dispatcher provider.
 * Both are fetched on each get() and handed to newInstance, which calls the constructor.
 */
package com.priridex.feature.consult.video;

import android.content.Context;

import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoHelper_Factory implements Factory<VideoHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<DefaultDispatcherProvider> dispatcherProvider;

  public VideoHelper_Factory(Provider<Context> contextProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final VideoHelper get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static VideoHelper_Factory create(Provider<Context> contextProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    return new VideoHelper_Factory(contextProvider, dispatcherProvider);
  }

  public static VideoHelper newInstance(Context context, DefaultDispatcherProvider dispatcher) {
    // Returns a new helper on each call; the component holding this factory decides whether one
    // instance is shared.
    return new VideoHelper(context, dispatcher);
  }
}
