/*
 * Dagger assisted factory type that creates the credential sync worker from a context and worker
 * parameters.
 */
package com.priridex.fabric.salesforce;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SalesforceCredentialSyncWorker_AssistedFactory extends WorkerAssistedFactory<SalesforceCredentialSyncWorker> {
}
