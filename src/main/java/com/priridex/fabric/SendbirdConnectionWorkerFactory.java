/*
 * Builds SendbirdConnectionWorker instances from the given context and parameters, a Sendbird
 * connection handler and a dispatcher, both taken from the singleton component.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker_AssistedFactory;

public final class SendbirdConnectionWorkerFactory implements SendbirdConnectionWorker_AssistedFactory {
  public final DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component;
  public SendbirdConnectionWorkerFactory(DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component) {
    this.component = component;
  }

  @Override
  public SendbirdConnectionWorker create(Context param0, WorkerParameters param1) {
    // The handler comes from a component method and the dispatcher from its provider, and both are
    // fetched again on each create call.
    return new SendbirdConnectionWorker(param0, param1,
        component.singletonComponent.sendbirdConnectionHandler(),
        component.singletonComponent.dispatcherProvider.get());
  }
}
