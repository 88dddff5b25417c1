/*
 * Base class for FabricService that injects it when the service is created. onCreate injects once,
 * guarded by the injected flag, and only then runs IntentService's own onCreate. componentManager
 * builds a single ServiceComponentManager on first use, with double-checked locking. The casts in
 * onCreate assume this instance is a FabricService.
 */
package com.priridex.fabric.service;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltIntentService extends IntentService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked read in componentManager sees a fully built manager published by
   * another thread.
   */
  public volatile ServiceComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps a second onCreate call on the same instance from injecting the fields again.
   */
  public boolean injected = false;

  public HiltIntentService() {
    // The name given to IntentService, which it uses for its worker thread.
    super("FabricService");
  }

  /**
   * Hilt performs the injection for this service before the superclass {@code onCreate}.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so every @Inject field is set before any subclass
    // code that follows.
    if (!injected) {
      injected = true;
      ((FabricService_GeneratedInjector) generatedComponent()).injectFabricService((FabricService) this);
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the first check avoids taking the lock once the manager exists, and
    // the second stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }
}
