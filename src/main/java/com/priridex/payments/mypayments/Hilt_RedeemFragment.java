/*
 * Gives RedeemFragment its Hilt wiring. Attaching wraps the host context, lazily builds one
 * FragmentComponentManager and injects the fragment once via RedeemFragment_GeneratedInjector.
 * From then on, getContext() and onGetLayoutInflater() use contexts wrapped for this fragment.
 * ViewModels come from the factory that DefaultViewModelFactories returns.
 */
package com.priridex.payments.mypayments;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RedeemFragment extends Fragment implements  GeneratedComponentManagerHolder {
  // Context wrapper handed out by getContext(), created on first attach or null
  public ContextWrapper contextWrapper;

  // Whether to disable the getContext() fix (only matters if the getContext() fix is enabled).
  public boolean contextFixDisabled;

  // The root ComponentManager which creates the components.
  public volatile FragmentComponentManager componentManagerCache;

  // The lock for the ComponentManager's component creation.
  public final Object componentManagerLock = new Object();

  // Whether this fragment is injected.
  public boolean injected = false;

  /**
   * Utility method for creating and initializing the ContextWrapper when necessary.
   */
  public final void initContextWrapper() {
    // This body runs once. contextFixDisabled is only written here, so it is true only when
    // contextWrapper is already set.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the root ComponentManager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking after creation. The check under the lock keeps racing threads
    // from building two managers, and volatile publishes the finished manager to other threads.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Empty Fragment constructor is required for all Fragments.
   */
  public Hilt_RedeemFragment() {
    super();
  }

  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null before any attach, since the flag starts false. Once detached, it returns the
    // earlier wrapper only if the fix was disabled when attaching.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);

    initContextWrapper();
    // Guards against a second injection when both onAttach overloads run or the fragment is
    // attached again.
    if (!injected) {
      injected = true;
      ((RedeemFragment_GeneratedInjector) generatedComponent())
          .injectRedeemFragment((RedeemFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // A first attach has no wrapper and passes. Otherwise the stored wrapper's activity must be
    // this one, or checkState fails with the message below.
    boolean validContextWrapper = contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(validContextWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RedeemFragment_GeneratedInjector) generatedComponent())
          .injectRedeemFragment((RedeemFragment) this);
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment rather than the plain
    // inflater context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
