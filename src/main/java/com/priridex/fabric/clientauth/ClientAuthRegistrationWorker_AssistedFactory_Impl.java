/*
 * Implements the assisted factory by handing the runtime Context and WorkerParameters to the
 * worker factory, which supplies the remaining dependencies.
 */
package com.priridex.fabric.clientauth;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientAuthRegistrationWorker_AssistedFactory_Impl implements ClientAuthRegistrationWorker_AssistedFactory {
  public final ClientAuthRegistrationWorker_Factory delegateFactory;

  public ClientAuthRegistrationWorker_AssistedFactory_Impl(
      ClientAuthRegistrationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientAuthRegistrationWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker; nothing is cached here.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ClientAuthRegistrationWorker_AssistedFactory> create(
      ClientAuthRegistrationWorker_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get, so all lookups share the same
    // delegate.
    return InstanceFactory.create(new ClientAuthRegistrationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
