/*
 * Registers the OrderWorker assisted factory in a map multibinding of the singleton component. The
 * key is the worker's fully qualified class name, so a lookup by that exact name finds the
 * factory.
 */
package com.priridex.fabric.module.order.sync;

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
    topLevelClass = OrderWorker.class
)
public interface OrderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.priridex.fabric.module.order.sync.OrderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(OrderWorker_AssistedFactory factory);
}
