/*
 * Builds ClientAuthRegistrationWorker instances for WorkManager. It passes through the context and
 * worker parameters it receives and takes every other dependency from the singleton component
 * reached through the held provider.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_AssistedFactory;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.di.module.NetworkModule_ProvideClientAuthRegistrationApiFactory;

public final class ClientAuthRegistrationWorkerFactory
    implements ClientAuthRegistrationWorker_AssistedFactory {
  /**
   * Only its singletonComponent is read, as the source of each dependency provider.
   */
  public final DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component;
  public ClientAuthRegistrationWorkerFactory(DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component) {
    this.component = component;
  }

  @Override
  public ClientAuthRegistrationWorker create(Context param0, WorkerParameters param1) {
    // Each call makes a new worker and builds the registration API from the base Retrofit instance
    // at that moment. The preferences, accounts repository and dispatcher follow in the worker
    // constructor's order.
    return new ClientAuthRegistrationWorker(param0, param1,
        NetworkModule_ProvideClientAuthRegistrationApiFactory.provideClientAuthRegistrationApi(component.singletonComponent.baseRetrofitProvider.get()),
        (PreferenceUtils) component.singletonComponent.preferenceUtilsProvider.get(),
        component.singletonComponent.accountsRepositoryProvider.get(),
        component.singletonComponent.dispatcherProvider.get());
  }
}
