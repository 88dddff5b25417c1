/*
 * Base for PrescriptionUploadFragment that wires it into Hilt. On attach it builds a
 * component-aware wrapper around the host context and injects the subclass's fields once through a
 * lazily built FragmentComponentManager. getContext() and onGetLayoutInflater() both expose that
 * wrapper, so the fragment's code and inflated views see the fragment component.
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

public abstract class Hilt_PrescriptionUploadFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and reused afterwards; onAttach(Activity) compares its activity with
   * the new host.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * When true, getContext() returns the stored wrapper even after the base context has gone null.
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

  private void initContext() {
    if (componentContext == null) {
      // Guarded by the null check, so the wrapper and the fix flag are captured once, from the
      // first attach's context.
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
    // Detached fragments return null here unless the fix is disabled, matching a plain Fragment
    // instead of exposing the old wrapper.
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
    // Injection happens once per instance; a later attach keeps the fields set on the first one.
    if (!injected) {
      injected = true;
      ((PrescriptionUploadFragment_GeneratedInjector) generatedComponent()).injectPrescriptionUploadFragment((PrescriptionUploadFragment) this);
    }
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Stops a fragment that is moved to a different activity from keeping a wrapper and fields
    // bound to the old one; the first attach passes because the wrapper is still null.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PrescriptionUploadFragment_GeneratedInjector) generatedComponent()).injectPrescriptionUploadFragment((PrescriptionUploadFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment can be
    // injected from the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
