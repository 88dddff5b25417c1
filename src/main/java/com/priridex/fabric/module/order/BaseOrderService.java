/*
 * Base for an IntentService that lazily creates a Hilt ServiceComponentManager and uses it to
 * inject the OrderService subclass's fields once in onCreate, before the framework's onCreate
 * runs. The manager is built with double-checked locking on a volatile field, so concurrent
 * callers of componentManager or generatedComponent share one instance.
 */
package com.priridex.fabric.module.order;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseOrderService extends IntentService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseOrderService() {
    // The string is the name IntentService gives its worker thread.
    super("OrderService");
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection happens before super.onCreate, so dependencies are ready before any intent reaches
    // the worker thread.
    if (!injected) {
      injected = true;
      ((OrderService_GeneratedInjector) generatedComponent()).injectOrderService(((OrderService) this));
    }
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first unlocked check skips the lock once the manager exists; the second check inside the
    // lock stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }
}
