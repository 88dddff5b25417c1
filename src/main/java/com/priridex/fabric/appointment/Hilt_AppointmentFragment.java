/*
 * Hilt base class for AppointmentFragment. On attach it builds a Hilt-aware wrapper around the
 * host context and injects the fragment once through the generated component. A
 * FragmentComponentManager creates that component lazily. getContext and onGetLayoutInflater hand
 * out the wrapper so lookups and inflated views resolve through the component, and the default
 * ViewModel factory is routed through Hilt.
 */
package com.priridex.fabric.appointment;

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

/**
 * Base class that injects {@link AppointmentFragment} through its Hilt component when attached.
 */
public abstract class Hilt_AppointmentFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock that guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting and checked by both onAttach overloads. AndroidX's onAttach(Context) can
   * call the Activity overload, so without this flag injection could run twice.
   */
  public boolean  injected = false;

  // Used by getContext.
  public ContextWrapper contextWrapper;

  // True when the FragmentGetContextFix is disabled; lets getContext return the wrapper
  // even after the fragment is detached.
  public boolean contextWrapperFixed;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // in case onAttach is called multiple times with different Context objects
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AppointmentFragment_GeneratedInjector) generatedComponent()).injectAppointmentFragment(((AppointmentFragment) this));
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AppointmentFragment_GeneratedInjector) generatedComponent()).injectAppointmentFragment(((AppointmentFragment) this));
    }
  }

  private void ensureContextWrapper() {
    // The wrapper and the fix flag are computed once, from the first attached context. Later
    // attaches reuse them, which is why onAttach(Activity) checks that the activity matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists. The locked
    // re-check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt can supply ViewModels, with the default factory
    // as fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment see
    // the Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
