/*
 * Base class for CheckInBottomSheet that wires it into Hilt. On attach it wraps the host context,
 * then injects the fragment once through the fragment component, which componentManager builds
 * lazily. getContext and onGetLayoutInflater hand out context wrappers tied to this fragment, so
 * inflated views and context lookups reach the fragment's component.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's factory. Both
 * onAttach overloads share the injected flag and contextWrapper, so injection happens at most once
 * per instance.
 */
package com.priridex.book.ui.checkin;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckInBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager for this fragment.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Guards the double-checked creation in componentManager. Because the field is volatile, readers
   * outside the lock see a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  // Whether the members have already been injected.
  public boolean injected = false;

  /**
   *  The ContextWrapper for the component manager.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether to disable the {@link #getContext} fix.
   */
  public boolean getContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Builds the wrapper only on the first call. Later calls keep that first wrapper and the flag
   * that was read alongside it, even if the base context changes.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, returns null unless the fix is disabled. With the fix disabled, a detached
    // fragment that was attached before returns the wrapper kept from that attach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if an existing wrapper belongs to another activity. The wrapper is never rebuilt, so
    // it and the injected fields would keep pointing at the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // One attach can run both overloads, so the flag is set before injecting; whichever overload
    // runs second skips the injection.
    if (!injected) {
      injected = true;
      ((CheckInBottomSheet_GeneratedInjector) generatedComponent()).injectCheckInBottomSheet((CheckInBottomSheet) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CheckInBottomSheet_GeneratedInjector) generatedComponent()).injectCheckInBottomSheet((CheckInBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated with it get a
    // context that leads to the fragment's component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater,this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists. The second read, inside the lock,
    // keeps two racing threads from each building a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }
}
