/*
 * Base activity that lazily builds a single ActivityComponentManager and exposes its component
 * through generatedComponent(). It routes default ViewModel creation through Hilt's activity
 * factory, wrapping the superclass factory. Its constructor registers an
 * AddImageSheetContextListener, so injection runs when the context first becomes available. That
 * listener casts this activity to AddImageSheetActivity, so a subclass used this way must be that
 * type.
 */
package com.priridex.fabric.phr.profile.questions;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends CompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Read and set only by AddImageSheetContextListener; once it is true, later context callbacks
     * skip injection.
     */
    public boolean contextInjected = false;

    public InjectableActivity() {
       super();

      addOnContextAvailableListener(new AddImageSheetContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager, double-checked under {@code componentLock}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
      if (componentManagerInstance == null) {
        synchronized (componentLock) {
          if (componentManagerInstance == null) {
            componentManagerInstance = new ActivityComponentManager(this);
          }
        }
      }
      return componentManagerInstance;
    }

}
