/*
 * Base class that TroubleSigningInFragment extends so its dependencies are injected when it
 * attaches. Attaching creates a context wrapper through FragmentComponentManager, lazily builds
 * the fragment component, casts it to TroubleSigningInFragment_GeneratedInjector and injects the
 * fragment one time. getContext and onGetLayoutInflater return that wrapper, so lookups and
 * inflated views reach the fragment's component, and the default ViewModel factory goes through
 * Hilt.
 */
package com.priridex.fabric.login;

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

public abstract class Hilt_TroubleSigningInFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs; after that the same wrapper is returned.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set only together with the wrapper; it stays false before that, so getContext returns null
   * while the base context is null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so a thread skipping the lock in componentManager never reads a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection across both onAttach overloads, which can both run for one attach.
   */
  public boolean injected = false;

  /**
   * Creates the wrapper once from the base context; later calls do nothing, even after a new
   * attach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the fix flag is disabled, in which case a wrapper
    // created earlier may still come back.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to the Hilt factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The superclass call can itself invoke onAttach(Activity), so the check and injection there
    // may run before the lines below.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TroubleSigningInFragment_GeneratedInjector) generatedComponent())
          .injectTroubleSigningInFragment((TroubleSigningInFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater is cloned onto a wrapper so views inflated here resolve this fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only callers that find the field null take the lock, and the second
    // check stops two threads each creating a manager.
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
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper so the check sees the wrapper from any earlier attach.
    ContextWrapper wrapper = contextWrapper;
    // Passes on a first attach, when the wrapper is null, or when the earlier wrapper's activity
    // is this one; otherwise it fails with this message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TroubleSigningInFragment_GeneratedInjector) generatedComponent())
          .injectTroubleSigningInFragment((TroubleSigningInFragment) this);
    }
  }
}
