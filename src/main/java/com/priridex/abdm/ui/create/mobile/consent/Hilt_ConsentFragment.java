/*
 * Base for ConsentFragment (onAttach casts this to it) that wires the fragment into Hilt. On
 * attach it wraps the host context, obtains the fragment component through
 * FragmentComponentManager and injects the fragment once. getContext and onGetLayoutInflater hand
 * out that wrapped context so lookups and inflated views see the component.
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt, which relies on the
 * key set and map from ConsentViewModel_HiltModules.
 */
package com.priridex.abdm.ui.create.mobile.consent;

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

public abstract class Hilt_ConsentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager. Read and
   * set it only through componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set together with contextWrapper. When true, getContext keeps returning the wrapper after
   * super.getContext() becomes null.
   */
  public boolean disableGetContextFix;

  /**
   * Ensures injection happens once per instance, even though both onAttach overloads and any later
   * attach reach the inject call.
   */
  public boolean injected = false;

  /**
   * Created on the first attach and kept afterwards, which is why a later attach must come from
   * the same activity.
   */
  public ContextWrapper contextWrapper;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first created, so the flag reflects the context at that
      // moment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the {@link FragmentComponentManager}, creating it lazily with double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
    ContextWrapper wrapper = contextWrapper;
    // A kept wrapper that belongs to a different activity means this instance is being attached to
    // a new host. The check throws rather than reuse bindings from the old host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Marked before the inject call. Once it is true, neither onAttach overload injects again.
      injected = true;
      ((ConsentFragment_GeneratedInjector) generatedComponent()).injectConsentFragment((ConsentFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ConsentFragment_GeneratedInjector) generatedComponent()).injectConsentFragment((ConsentFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true it falls through and returns the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context, so views inflated through this inflater can reach the
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
