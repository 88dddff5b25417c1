/*
 * Registers the worker's assisted factory in a singleton-scoped map keyed by the worker's fully
 * qualified class name, the key HiltWorkerFactory uses to find the factory for requested work.
 */
package com.priridex.fabric.clientauth;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Declares the name the {@link androidx.work.ListenableWorker} is bound to.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ClientAuthRegistrationWorker.class
)
public interface ClientAuthRegistrationWorker_HiltModule {
  /**
   * The key string must equal the worker's class name; renaming or moving the class without
   * updating it leaves the worker unfound.
   */
  @Binds
  @IntoMap
  @StringKey("com.priridex.fabric.clientauth.ClientAuthRegistrationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ClientAuthRegistrationWorker_AssistedFactory factory);
}
