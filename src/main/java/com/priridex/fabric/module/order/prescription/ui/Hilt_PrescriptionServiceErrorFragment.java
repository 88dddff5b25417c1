/*
 * Base for PrescriptionServiceErrorFragment that connects it to Hilt. On attach it wraps the host
 * context in a component-aware wrapper and injects the subclass's fields once, through a lazily
 * built FragmentComponentManager. getContext() and the layout inflater both hand out that wrapper,
 * so code and views inside the fragment resolve against the fragment's component.
 */
package com.priridex.fabric.module.order.prescription.ui;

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

public abstract class Hilt_PrescriptionServiceErrorFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set by initContext() on first attach and kept afterwards; onAttach(Activity) checks its
   * activity against the new host.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read when the wrapper is first created; when true, getContext() keeps returning the stored
   * wrapper even after the fragment's own context is null.
   */
  public boolean contextFixDisabled;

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

  public final void initContext() {
    if (componentContext == null) {
      // The null check makes this run once per instance, so later attaches reuse the first wrapper
      // and the flag read with it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
        super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached the base context is null; unless the fix is disabled this returns null, as a
    // plain Fragment would, rather than the stored wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The flag is set before injecting, so a second attach of the same instance skips injection.
    if (!injected) {
      injected = true;
      ((PrescriptionServiceErrorFragment_GeneratedInjector) generatedComponent()).injectPrescriptionServiceErrorFragment((PrescriptionServiceErrorFragment) this);
    }
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment attached to a second activity would keep a wrapper and injected fields tied to
    // the first, so this fails fast when the wrapper's activity differs; the first attach passes
    // because the wrapper is still null.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PrescriptionServiceErrorFragment_GeneratedInjector) generatedComponent()).injectPrescriptionServiceErrorFragment((PrescriptionServiceErrorFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a component wrapper lets views inflated here that ask for Hilt
    // injection resolve against this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
