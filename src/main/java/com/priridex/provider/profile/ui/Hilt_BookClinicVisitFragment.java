/*
 * Base class for BookClinicVisitFragment that connects it to Hilt. Attaching wraps the host
 * context, lazily builds a single FragmentComponentManager and has that component inject the
 * fragment only on the first attach. The wrapped context is what getContext returns and what the
 * layout inflater is cloned with, and the default ViewModel factory is delegated to Hilt with the
 * platform factory as its base.
 */
package com.priridex.provider.profile.ui;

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

public abstract class Hilt_BookClinicVisitFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection starts and never reset, so one instance is injected at most
   * once.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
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
  public final Context getContext() {
    // Returns null while the fragment has no host context, unless the fix flag is disabled, in
    // which case it continues and returns the wrapper.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which combines it with Hilt's
    // ViewModel support.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when an already-wrapped instance is attached to an activity
    // other than the one its wrapper came from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both overloads may run during one attach because androidx's onAttach(Context) calls
    // onAttach(Activity) when an activity hosts the fragment; the flag prevents a second
    // injection.
    if (!injected) {
      injected = true;
      ((BookClinicVisitFragment_GeneratedInjector) generatedComponent()).injectBookClinicVisitFragment((BookClinicVisitFragment) this);
    }
  }

  /**
   * Injects dependencies once, when this Fragment is attached to a {@link android.content.Context}.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // This overload is not final, so a subclass may override it; @CallSuper asks the override to
    // call this method, otherwise the injection here is skipped on that path.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BookClinicVisitFragment_GeneratedInjector) generatedComponent()).injectBookClinicVisitFragment((BookClinicVisitFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so inflated views see that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures that only one FragmentComponentManager
    // is ever created, even when several threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
