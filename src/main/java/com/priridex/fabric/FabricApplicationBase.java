/*
 * Base Application that owns the app-wide Hilt component and injects the FabricApplication
 * subclass in onCreate. generatedComponent() reads the component through the manager, which builds
 * it on demand from a supplier.
 */
package com.priridex.fabric;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FabricApplicationBase extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with an ApplicationContextModule bound to this
   * application.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              DaggerFabricApplication_HiltComponents_SingletonC.Builder builder =
                  new DaggerFabricApplication_HiltComponents_SingletonC.Builder();
              builder.applicationContextModule = new ApplicationContextModule(FabricApplicationBase.this);
              return builder.build();
            }
          });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so a subclass override that calls super first
    // already has its fields set. The cast requires the instance to be a FabricApplication.
    if (!injected) {
      injected = true;
      ((FabricApplication_GeneratedInjector) generatedComponent()).injectFabricApplication((FabricApplication) this);
    }
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
