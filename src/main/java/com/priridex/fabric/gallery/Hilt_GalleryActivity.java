/*
 * Base activity that connects the gallery screen to Hilt. Its constructor registers
 * GalleryContextListener, which injects the activity's members when a context is available. The
 * component manager is created lazily with double-checked locking: the volatile field and the lock
 * together ensure only one manager is built, even if several threads ask for it first. The default
 * ViewModel factory is wrapped so ViewModels can come from Hilt.
 */
package com.priridex.fabric.gallery;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GalleryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

   public volatile ActivityComponentManager componentManager;

   public final Object componentManagerLock = new Object();

   /**
    * Read and set by GalleryContextListener, and never reset, so it stays true for the life of the
    * instance.
    */
   public boolean injected = false;

   public Hilt_GalleryActivity() {
      this.addOnContextAvailableListener(new GalleryContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
   }
}
