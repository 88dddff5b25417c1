/*
 * Implements the credential sync worker's assisted factory by passing each create call to the
 * worker factory, which adds the three injected dependencies. The static create wraps one instance
 * of this class in a Provider for the dependency graph.
 */
package com.priridex.fabric.salesforce;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SalesforceCredentialSyncWorker_AssistedFactory_Impl implements SalesforceCredentialSyncWorker_AssistedFactory {
  public final SalesforceCredentialSyncWorker_Factory factory;

  public SalesforceCredentialSyncWorker_AssistedFactory_Impl(SalesforceCredentialSyncWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final SalesforceCredentialSyncWorker create(Context appContext, WorkerParameters params) {
    // Context and parameters pass through unchanged; the other constructor arguments are fetched
    // inside factory.get.
    return factory.get(appContext, params);
  }

  public static Provider<SalesforceCredentialSyncWorker_AssistedFactory> create(
      SalesforceCredentialSyncWorker_Factory factory) {
    return InstanceFactory.create(new SalesforceCredentialSyncWorker_AssistedFactory_Impl(factory));
  }
}
