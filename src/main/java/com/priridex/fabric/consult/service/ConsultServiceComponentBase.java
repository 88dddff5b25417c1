/*
 * IntentService base whose worker thread is named "ConsultService"; it injects ConsultService once
 * through the Hilt-generated component, lazily created by componentManager.
 */
package com.priridex.fabric.consult.service;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ConsultServiceComponentBase extends IntentService
                                       implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ConsultServiceComponentBase() {
    super("ConsultService");
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs once and before super.onCreate, so ConsultService.onCreate, which calls this
    // first, already sees injected members.
    if (!injected) {
      injected = true;
      ((ConsultService_GeneratedInjector) generatedComponent()).injectConsultService(
          (ConsultService) this);
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the manager once, even when several
    // threads ask at the same time.
    if (serviceComponentManager == null) {
      synchronized (componentLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }
}
