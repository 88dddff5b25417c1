/*
 * Base for ConsentFragment that lazily builds the fragment component, injects the fragment's
 * members on attach, and replaces its context and layout inflater with wrappers tied to this
 * fragment. Both onAttach overloads create the wrapper and inject, guarded by one injected flag,
 * so injection runs once whichever overload is called first. getContext and onGetLayoutInflater
 * hand out the wrapper instead of the host context.
 */
package com.priridex.abdm.ui.create.aadhaar.consent;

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
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; when set, getContext keeps returning the wrapper even after
   * the host context is gone.
   */
  public boolean contextWrapperFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ConsentFragment_GeneratedInjector) generatedComponent()).injectConsentFragment((ConsentFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach; otherwise the new activity must be the one
    // the wrapper resolves to, so a retained fragment reattached to another activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ConsentFragment_GeneratedInjector) generatedComponent()).injectConsentFragment((ConsentFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports no context instead of the stale wrapper.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper and the flag are set only once, from the first context seen; later context
    // changes are not picked up.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
