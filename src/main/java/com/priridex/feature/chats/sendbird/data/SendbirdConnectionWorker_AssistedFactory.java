/*
 * Declares the assisted factory through which Hilt's worker factory creates a
 * SendbirdConnectionWorker from a Context and WorkerParameters.
 */
package com.priridex.feature.chats.sendbird.data;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendbirdConnectionWorker_AssistedFactory extends WorkerAssistedFactory<SendbirdConnectionWorker> {
}
