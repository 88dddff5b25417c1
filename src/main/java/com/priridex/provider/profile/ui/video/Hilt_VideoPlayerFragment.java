/*
 * Attaches a VideoPlayerFragment to Hilt's dependency graph: on attach it wraps the host context,
 * lazily creates a FragmentComponentManager and asks that component to inject the fragment once.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment, so lookups and
 * inflated views go through it. initContextWrapper must run before getContext can return a
 * wrapper, and the injected flag makes repeat attaches skip injection.
 */
package com.priridex.provider.profile.ui.video;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoPlayerFragment extends Fragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * When set, getContext returns the existing wrapper even after the fragment's own context has
    * become null.
    */
   public boolean fragmentGetContextFixDisabled;
   /**
    * Volatile so a thread that sees a non-null value also sees the fully built manager created
    * under componentManagerLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public final void initContextWrapper() {
      // Only the first call builds the wrapper and reads the flag; later attaches reuse the
      // original wrapper.
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null here mirrors the base Fragment when detached, unless the flag above is set.
      if(super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Guards against injecting twice when both onAttach overloads run or the fragment is
      // attached again.
      if(!this.injected) {
         this.injected = true;
         ((VideoPlayerFragment_GeneratedInjector)this.generatedComponent()).injectVideoPlayerFragment((VideoPlayerFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a fragment-bound wrapper so views inflated from it see this
      // fragment's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
      // and the second read stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @MainThread
   @CallSuper
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A second attach must reach the same activity as the stored wrapper; otherwise the check
      // fails with this message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((VideoPlayerFragment_GeneratedInjector)this.generatedComponent()).injectVideoPlayerFragment((VideoPlayerFragment)this);
      }
   }
}
