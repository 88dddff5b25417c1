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

/**
 * Base for HealthCashHistoryFragment: injects it on first attach and hands out a
 * FragmentContextWrapper as its context, so that lookups through the context reach this fragment's
 * component.
 */
public abstract class Hilt_HealthCashHistoryFragment extends Fragment implements  GeneratedComponentManagerHolder {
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
    // Double-checked locking. The field is volatile, so the unlocked read sees a fully built
    // manager. Only one FragmentComponentManager is ever created per instance.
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
  public Hilt_HealthCashHistoryFragment() {
    super();
  }

  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels are built from this fragment's component;
    // other ViewModels still go through the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before the first attach the base context is null and the flag is still false, so null is
    // returned instead of a wrapper around nothing. If the flag is set, the wrapper from an
    // earlier attach is still returned after detach.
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
    // Both onAttach overloads can run for one attach, and a fragment can re-attach; the flag keeps
    // injection to a single run.
    if (!injected) {
      injected = true;
      ((HealthCashHistoryFragment_GeneratedInjector) generatedComponent())
          .injectHealthCashHistoryFragment((HealthCashHistoryFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // A wrapper tied to another activity means this instance outlived its activity. Failing here
    // stops a component from being reused across activities.
    boolean validContextWrapper = contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(validContextWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((HealthCashHistoryFragment_GeneratedInjector) generatedComponent())
          .injectHealthCashHistoryFragment((HealthCashHistoryFragment) this);
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
