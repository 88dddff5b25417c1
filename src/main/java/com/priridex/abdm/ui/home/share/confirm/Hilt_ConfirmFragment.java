/*
 * Base class for ConfirmFragment that lets Hilt inject it. On attach it wraps the host context and
 * then, only the first time, injects the fragment through the fragment component's entry point.
 * The component manager is built lazily and kept in a volatile field. Both getContext and the
 * inflater return wrapped contexts, so code using them sees the fragment's component.
 */
package com.priridex.abdm.ui.home.share.confirm;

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

public abstract class Hilt_ConfirmFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fixDisabled;

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows a lock-free read once the manager is set, and the check repeated
    // inside the lock stops two threads from both creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed at the same time as the wrapper; getContext uses this flag when the fragment has
      // no host context.
      fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null when the fragment has no host context, unless the flag disables that. In that
    // case the wrapper kept from an earlier attach is returned instead.
    if (super.getContext() == null && !fixDisabled) {
      return null;
    } 
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag ensures injection runs only once, even when both onAttach overloads fire or the
    // fragment is attached again.
    if (!injected) {
      injected = true;
      ((ConfirmFragment_GeneratedInjector) this.generatedComponent()).injectConfirmFragment((ConfirmFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a context wrapped around this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must point to this same activity. Reattaching to
    // another activity throws IllegalStateException before any further setup.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ConfirmFragment_GeneratedInjector) this.generatedComponent()).injectConfirmFragment((ConfirmFragment) this);
    }
  }

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
}
