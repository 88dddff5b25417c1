package com.priridex.fabric.clientauth;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory for injecting dependencies into {@link ClientAuthRegistrationWorker} when using
 * {@link androidx.hilt.work.HiltWorkerFactory}.
 */
@AssistedFactory
public interface ClientAuthRegistrationWorker_AssistedFactory extends
    WorkerAssistedFactory<ClientAuthRegistrationWorker> {
}
