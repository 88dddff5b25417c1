/*
 * Builds OrderWorker instances for WorkManager from the context and parameters it is given. It
 * adds the preferences, abandoned search manager and abandoned cart manager obtained from the
 * singleton component.
 */
package com.priridex.fabric;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.sync.OrderWorker;
import com.priridex.fabric.module.order.sync.OrderWorker_AssistedFactory;

public final class OrderWorkerFactory implements OrderWorker_AssistedFactory {
  public final DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component;
  public OrderWorkerFactory(DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider<?> component) {
    this.component = component;
  }

  @Override
  public OrderWorker create(Context param0, WorkerParameters param1) {
    // The preferences come from a provider, while both managers come from static helpers of the
    // singleton component that are called again on each create.
    return new OrderWorker(param0, param1,
        (PreferenceUtils) component.singletonComponent.preferenceUtilsProvider.get(),
        DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.abandonedSearchManager(component.singletonComponent),
        DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl.abandonedCartManager(component.singletonComponent));
  }
}
