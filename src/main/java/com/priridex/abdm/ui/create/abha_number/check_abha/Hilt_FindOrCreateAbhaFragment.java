/*
 * Base fragment that hooks FindOrCreateAbhaFragment into Hilt. When the fragment attaches, it
 * builds a context wrapper tied to this fragment and injects the fields once through
 * FindOrCreateAbhaFragment_GeneratedInjector. The component manager is created lazily and shared
 * by generatedComponent and the injection step. getContext and layout inflation return wrapped
 * contexts, and the default view model factory is routed through Hilt so that injected view models
 * resolve.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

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

public abstract class Hilt_FindOrCreateAbhaFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and reused afterwards; it stays null until the first
   * attach or getContext call.
   */
  public ContextWrapper contextWrapper;

  public boolean disableFragmentGetContextFix;

  /**
   * Being volatile, together with componentManagerLock, makes the lazy creation in
   * componentManager double-checked, so concurrent first calls end up sharing a single manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even when both onAttach overloads fire during the same attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public final Context getContext() {
    // Without a host context the wrapper is only returned when the get-context fix is disabled
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    // Creates the wrapper on demand, so a getContext call that comes before onAttach still gets
    // one.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must resolve to this same activity. Attaching a
    // kept instance to a new activity fails here rather than injecting stale dependencies.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // The flag is flipped before injecting, so the other onAttach overload in the same attach
      // skips injection.
      injected = true;
      ((FindOrCreateAbhaFragment_GeneratedInjector) this.generatedComponent()).injectFindOrCreateAbhaFragment((FindOrCreateAbhaFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FindOrCreateAbhaFragment_GeneratedInjector) this.generatedComponent()).injectFindOrCreateAbhaFragment((FindOrCreateAbhaFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps the inflater's context together
    // with the fragment, so they can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call does any work. Later calls keep the first wrapper and flag, which is why
    // the reattach check in onAttach exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so that Hilt view models receive their dependencies and all other
    // view models fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
