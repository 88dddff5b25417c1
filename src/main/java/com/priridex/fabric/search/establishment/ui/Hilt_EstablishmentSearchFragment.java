/*
 * Base class that injects EstablishmentSearchFragment on its first attach and wraps its Context so
 * lookups go through the fragment's Hilt component. Both onAttach overloads set up the wrapper and
 * then inject once, guarded by the injected flag. componentManager creates the
 * FragmentComponentManager lazily under a lock. getContext and the layout inflater hand out
 * wrapped contexts, and the default view-model factory is routed through Hilt's fragment factory.
 */
package com.priridex.fabric.search.establishment.ui;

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

public abstract class Hilt_EstablishmentSearchFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, so a later attach reuses the same wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, from the base context, when the wrapper is created.
   */
  public boolean getContextFixDisabled;

  /**
   * volatile so the double-checked locking in componentManager works; without it, another thread
   * could see a partly built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object injectionLock = new Object();

  /**
   * Set to true before the injection call, so a second attach through either overload never
   * injects again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is this activity. Attaching to a
    // different activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " +

            "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EstablishmentSearchFragment_GeneratedInjector) generatedComponent()).injectEstablishmentSearchFragment((EstablishmentSearchFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EstablishmentSearchFragment_GeneratedInjector) generatedComponent()).injectEstablishmentSearchFragment((EstablishmentSearchFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() so the wrapper holds the host's real context rather than going
      // through the overridden getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment also resolve
    // through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (injectionLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
