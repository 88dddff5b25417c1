/*
 * Base for CallConnectionService that lazily creates one ServiceComponentManager per service and
 * injects the subclass's fields in onCreate, before ConnectionService's own onCreate runs.
 * generatedComponent() always goes through componentManager(), which uses double-checked locking
 * on componentManagerLock over the volatile field.
 */
package com.priridex.feature.consult.video.call;

import android.telecom.ConnectionService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CallConnectionService extends ConnectionService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // The flag is set before injecting, so a second onCreate call on the same object skips
    // injection.
    if (!injected) {
      injected = true;
      ((CallConnectionService_GeneratedInjector) generatedComponent()).injectCallConnectionService((CallConnectionService) this);
    }
    super.onCreate();
  }
}
