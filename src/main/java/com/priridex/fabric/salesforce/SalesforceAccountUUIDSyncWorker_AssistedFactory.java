/*
 * Dagger assisted factory type that creates the account UUID sync worker from a context and worker
 * parameters.
 */
package com.priridex.fabric.salesforce;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SalesforceAccountUUIDSyncWorker_AssistedFactory extends WorkerAssistedFactory<SalesforceAccountUUIDSyncWorker> {
}
