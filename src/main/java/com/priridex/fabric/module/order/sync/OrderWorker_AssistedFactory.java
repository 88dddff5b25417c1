/*
 * Marks an assisted factory that builds OrderWorker instances for Hilt's WorkManager integration.
 */
package com.priridex.fabric.module.order.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OrderWorker_AssistedFactory
    extends WorkerAssistedFactory<OrderWorker> {
}
