/*
 * Adds the account UUID sync worker's assisted factory to the singleton-scoped map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.priridex.fabric.salesforce;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SalesforceAccountUUIDSyncWorker.class
)
public interface SalesforceAccountUUIDSyncWorker_HiltModule {
  /**
   * The map is looked up by worker class name, so this string must change whenever the worker
   * class is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SalesforceAccountUUIDSyncWorker_AssistedFactory factory);
}
