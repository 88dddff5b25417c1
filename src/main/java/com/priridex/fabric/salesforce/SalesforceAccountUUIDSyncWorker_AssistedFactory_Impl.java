/*
 * Implements the account UUID sync worker's assisted factory by handing every create call to the
 * worker factory, which supplies the use case itself. The static create wraps one instance of this
 * class in a Provider so the dependency graph can hand it out.
 */
package com.priridex.fabric.salesforce;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SalesforceAccountUUIDSyncWorker_AssistedFactory_Impl implements SalesforceAccountUUIDSyncWorker_AssistedFactory {
  public final SalesforceAccountUUIDSyncWorker_Factory factory;

  public SalesforceAccountUUIDSyncWorker_AssistedFactory_Impl(SalesforceAccountUUIDSyncWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final SalesforceAccountUUIDSyncWorker create(Context appContext, WorkerParameters params) {
    // Context and parameters pass through unchanged; the use case is fetched inside factory.get on
    // every call.
    return factory.get(appContext, params);
  }

  public static Provider<SalesforceAccountUUIDSyncWorker_AssistedFactory> create(
      SalesforceAccountUUIDSyncWorker_Factory factory) {
    return InstanceFactory.create(new SalesforceAccountUUIDSyncWorker_AssistedFactory_Impl(factory));
  }
}
