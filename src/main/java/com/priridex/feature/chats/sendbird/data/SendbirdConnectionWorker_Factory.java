/*
 * Builds SendbirdConnectionWorker instances that mix two runtime arguments, a Context and
 * WorkerParameters known only when work is scheduled, with two injected dependencies. The injected
 * dependencies are a SendbirdConnectionHandler and a DefaultDispatcherProvider. It does not
 * implement Factory, because get needs those runtime arguments. The assisted factory
 * implementation calls get.
 */
package com.priridex.feature.chats.sendbird.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SendbirdConnectionWorker_Factory {
  public final Provider<SendbirdConnectionHandler> handlerProvider;

  public final Provider<DefaultDispatcherProvider> dispatcherProvider;

  public SendbirdConnectionWorker_Factory(Provider<SendbirdConnectionHandler> handlerProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    this.handlerProvider = handlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves the handler and dispatcher providers anew and builds a new worker with the
   * given context and parameters.
   */
  public SendbirdConnectionWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, handlerProvider.get(), dispatcherProvider.get());
  }

  public static SendbirdConnectionWorker_Factory create(
      Provider<SendbirdConnectionHandler> handlerProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    return new SendbirdConnectionWorker_Factory(handlerProvider, dispatcherProvider);
  }

  public static SendbirdConnectionWorker newInstance(Context context, WorkerParameters params,
      SendbirdConnectionHandler handler, DefaultDispatcherProvider dispatcher) {
    // The argument order is context, params, handler, dispatcher. It must match the worker's
    // constructor exactly.
    return new SendbirdConnectionWorker(context, params, handler, dispatcher);
  }
}
