/*
 * Wires Hilt field injection into the appointments task handler before its base onCreate runs. A
 * ServiceComponentManager is created lazily and shared by later lookups. onCreate casts its
 * component to the injector interface and injects the subclass once. The cast requires the runtime
 * object to be an AppointmentsTaskHandler.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import androidx.annotation.CallSuper;
import androidx.core.app.PriridexIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseAppointmentsTaskHandler extends PriridexIntentService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager managerInstance;

  public final Object managerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // The flag stops a second onCreate call on the same instance from injecting again.
    if (!injected) {
      injected = true;
      ((AppointmentsTaskHandler_GeneratedInjector) generatedComponent()).injectAppointmentsTaskHandler((AppointmentsTaskHandler) this);
    }
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a dedicated lock object means at most one manager is built. The
    // volatile field lets other threads see it.
    if (managerInstance == null) {
      synchronized (managerLock) {
        if (managerInstance == null) {
          managerInstance = new ServiceComponentManager(this);
        }
      }
    }
    return managerInstance;
  }
}
