/*
 * Builds SalesforceAccountUUIDSyncWorker instances and wraps their dependencies in a new
 * SalesforceAccountUUIDSyncUseCase for each worker.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoServiceFactory;
import com.priridex.fabric.home.todo.salesforce.SalesforceAccountUUIDSyncUseCase;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker_AssistedFactory;

public final class SalesforceAccountUUIDSyncWorkerFactory
    implements SalesforceAccountUUIDSyncWorker_AssistedFactory {
  /**
   * Source of the singleton component that supplies each dependency.
   */
  public final DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component;
  public SalesforceAccountUUIDSyncWorkerFactory(DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component) {
    this.component = component;
  }

  @Override
  public SalesforceAccountUUIDSyncWorker create(Context param0, WorkerParameters param1) {
    return new SalesforceAccountUUIDSyncWorker(param0, param1, new SalesforceAccountUUIDSyncUseCase(
        TodoModule_ProvideTodoServiceFactory.provideTodoService(component.singletonComponent.healthAppRetrofitProvider.get()),
        component.singletonComponent.accountsRepositoryProvider.get(),
        component.singletonComponent.salesforcePreferenceManager()));
  }
}
