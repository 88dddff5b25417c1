/*
 * Registers the worker's assisted factory in a singleton-scoped multibound map keyed by the
 * worker's fully qualified class name. A Hilt worker factory can then look up the right creator by
 * class name and build the worker with injected dependencies.
 */
package com.priridex.feature.chats.sendbird.data;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SendbirdConnectionWorker.class
)
public interface SendbirdConnectionWorker_HiltModule {
  /**
   * The string key must equal SendbirdConnectionWorker's fully qualified class name, because that
   * name is the key the worker factory looks up.
   */
  @Binds
  @IntoMap
  @StringKey("com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendbirdConnectionWorker_AssistedFactory factory);
}
