/*
 * Creates one ActivityComponentManager per activity on first use, and injects CameraActivity from
 * that manager's component once, when the activity's context becomes available during onCreate.
 * The generatedComponent and componentManager methods and the injection listener all go through
 * the same manager field.
 */
package com.priridex.fabric.phr.selfupload.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for CameraActivity that owns its Hilt activity component and supplies its ViewModel factory.
 */
public abstract class Hilt_CameraActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the creation of componentManager so that two threads racing into componentManager()
   * build only one manager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CameraActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The injected flag limits injection to a single run per instance, even if the listener
        // fires again.
        if (!injected) {
          injected = true;
          ((CameraActivity_GeneratedInjector) generatedComponent()).injectCameraActivity((CameraActivity) Hilt_CameraActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt's view model factory serves this activity and falls
    // back to the default one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
