/*
 * Builds SalesforceCredentialSyncWorker instances for WorkManager from the given context and
 * parameters plus dependencies from the singleton component.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoServiceFactory;
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker;
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker_AssistedFactory;

public final class SalesforceCredentialSyncWorkerFactory
    implements SalesforceCredentialSyncWorker_AssistedFactory {
  /**
   * Only its singletonComponent is read.
   */
  public final DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component;
  public SalesforceCredentialSyncWorkerFactory(DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component) {
    this.component = component;
  }

  @Override
  public SalesforceCredentialSyncWorker create(Context param0, WorkerParameters param1) {
    return new SalesforceCredentialSyncWorker(param0, param1,
        component.singletonComponent.accountsRepositoryProvider.get(),
        TodoModule_ProvideTodoServiceFactory.provideTodoService(component.singletonComponent.healthAppRetrofitProvider.get()),
        component.singletonComponent.salesforcePreferenceManager());
  }
}
