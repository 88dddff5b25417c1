/*
 * Base class that attaches Hilt to AllRelationsFragment: on the first onAttach it builds a context
 * wrapper and a fragment component, then injects the fragment's fields once through the
 * AllRelationsFragment_GeneratedInjector entry point. getContext and the layout inflater hand out
 * Hilt-aware wrappers instead of the host context, and view models default to Hilt's factory.
 * Shared state is contextWrapper, built once and cached, and the injected flag, which stops later
 * attaches from injecting again.
 */
package com.priridex.provider.profile.ui.allrelations;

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

public abstract class Hilt_AllRelationsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Runs only while contextWrapper is null, so the wrapper and the flag are fixed by the context
   * seen at the first call and never refreshed.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context originalContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(originalContext, this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a cached wrapper belongs to a different Activity, e.g. a
    // retained fragment reattached after its Activity was recreated.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AllRelationsFragment_GeneratedInjector) generatedComponent()).injectAllRelationsFragment(((AllRelationsFragment) this));
    }
  }

  @Override
  public final Context getContext() {
    // With the flag false, a fragment whose super context is null, as after detach, returns null;
    // with it set, the cached wrapper is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AllRelationsFragment_GeneratedInjector) generatedComponent()).injectAllRelationsFragment(((AllRelationsFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
