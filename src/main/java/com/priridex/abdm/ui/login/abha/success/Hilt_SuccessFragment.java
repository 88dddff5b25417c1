/*
 * Base fragment that connects SuccessFragment to Hilt. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager and asks that component for an injector that fills the
 * fragment's fields once. getContext returns the same wrapper, and the layout inflater gets one
 * too, so lookups through either reach the fragment's component. Injection runs in onAttach,
 * before the subclass can touch injected fields, and the injected flag stops a second attach from
 * injecting again. View model requests go through the Hilt fragment factory, which wraps the
 * default one.
 */
package com.priridex.abdm.ui.login.abha.success;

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

public abstract class Hilt_SuccessFragment extends Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no framework context (detached), return null instead of the old wrapper, unless the
    // context fix flag is disabled; then the earlier wrapper is still returned.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the flag are set together, only on the first call; later calls keep that
      // first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the second null check see a fully built
      // manager, so each fragment gets one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A later attach must find the same activity as the one the wrapper was built around, since
    // the wrapper and the injected objects belong to it.
    Preconditions.checkState(
        contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // The flag is set before injecting, so any later attach skips injection.
    if (!injected) {
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()).injectSuccessFragment((SuccessFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()).injectSuccessFragment((SuccessFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so inflated views can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
