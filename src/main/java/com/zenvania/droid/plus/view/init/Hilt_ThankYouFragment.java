/*
 * A base fragment that gives ThankYouFragment a Hilt fragment component and injects it exactly
 * once on attach. componentManager() lazily creates the FragmentComponentManager under
 * double-checked locking. Each onAttach overload wraps the host context in a component-aware
 * ContextWrapper and then injects through the ThankYouFragment_GeneratedInjector entry point if
 * the injected flag is still false. getContext and onGetLayoutInflater return wrapped contexts,
 * and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.zenvania.droid.plus.view.init;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThankYouFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Marked volatile so the unsynchronized first null check in componentManager() cannot observe a
   * half-constructed manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, neither onAttach overload injects again, so detaching and reattaching does not
   * overwrite fields injected earlier.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  /**
   * Creates the wrapper and reads the fix flag only while contextWrapper is null, so both reflect
   * the first context seen after attach. Calling it before attach would wrap a null base context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must resolve to the same activity; otherwise an
    // IllegalStateException is thrown. A first attach always passes because the wrapper is still
    // null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before the call, and the cast to ThankYouFragment ties this base to that
      // one subclass; any other subclass would throw a ClassCastException here.
      injected = true;
      ((ThankYouFragment_GeneratedInjector) generatedComponent()).injectThankYouFragment((ThankYouFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ThankYouFragment_GeneratedInjector) generatedComponent()).injectThankYouFragment((ThankYouFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a clone bound to a component-aware wrapper, so views created for this
    // fragment resolve the fragment component from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // When the fragment is detached and the fix is not disabled, this returns null as a plain
    // Fragment would. With the fix disabled, the wrapper cached earlier keeps being returned after
    // detach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt, which wraps it so view models requested
    // without an explicit factory go through Hilt first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
