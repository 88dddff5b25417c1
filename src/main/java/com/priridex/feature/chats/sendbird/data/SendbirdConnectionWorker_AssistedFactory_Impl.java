/*
 * Implements the assisted worker factory by forwarding each create(Context, WorkerParameters) call
 * to a SendbirdConnectionWorker_Factory. That factory supplies the injected handler and
 * dispatcher. The static create wraps a new implementation in an InstanceFactory so it can be
 * injected wherever a Provider is expected.
 */
package com.priridex.feature.chats.sendbird.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendbirdConnectionWorker_AssistedFactory_Impl implements SendbirdConnectionWorker_AssistedFactory {
  public final SendbirdConnectionWorker_Factory delegateFactory;

  public SendbirdConnectionWorker_AssistedFactory_Impl(SendbirdConnectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendbirdConnectionWorker create(Context context, WorkerParameters parameters) {
    // The runtime values, the context and parameters, are passed through unchanged alongside the
    // injected dependencies.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendbirdConnectionWorker_AssistedFactory> create(
      SendbirdConnectionWorker_Factory delegateFactory) {
    // InstanceFactory returns the same wrapped implementation on every get.
    return InstanceFactory.create(new SendbirdConnectionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
