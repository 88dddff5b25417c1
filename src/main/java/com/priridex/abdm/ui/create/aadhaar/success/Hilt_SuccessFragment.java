/*
 * Adds dependency injection to the success fragment and wraps every context and inflater it
 * exposes. On attach, it wraps the host context, then obtains the component from a lazily built
 * FragmentComponentManager and injects the fragment through SuccessFragment_GeneratedInjector.
 * getContext, onGetLayoutInflater and the default view model factory all share that manager, so
 * dependencies come from one fragment-scoped component. The cached wrapper and injected flag
 * outlive an attach, so reattaching to another activity is rejected.
 */
package com.priridex.abdm.ui.create.aadhaar.success;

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

public abstract class Hilt_SuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped with this fragment's component manager; built once and then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper; when true, getContext returns the wrapper even with no host
   * context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the manager created under the lock is safely seen by threads that skip the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs once although both onAttach overloads may fire for one attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, detachment is reported as null instead of a stale
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models found in the component's map are built with their dependencies, and the rest go
    // to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock prevents two racing threads from creating separate
    // managers.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must belong to this same activity; otherwise the state
    // check fails with its message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()).injectSuccessFragment((SuccessFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()).injectSuccessFragment((SuccessFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views resolve their context to a wrapper holding this fragment's component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));  }
}
