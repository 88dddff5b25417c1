/*
 * Base fragment that connects BpsV4AppointmentVerificationFragment to Hilt. On attach it builds a
 * component-aware wrapper of the host context once and then injects the fragment through the
 * generated component. A FragmentComponentManager, created lazily under a lock, owns that
 * component. Inflation and getContext hand out wrapped contexts so lookups inside the fragment
 * reach the fragment component, and ViewModels default to Hilt's fragment factory.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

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

public abstract class Hilt_BpsV4AppointmentVerificationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initializeComponentContext call; after that it is the context getContext
   * returns and the reference point for the activity check in onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is built. If true, getContext skips the null
   * return for a detached fragment and still hands back the wrapper.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile for the double-checked creation in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a second attach path or a reattach does not inject again.
   */
  public boolean injected = false;

  public Hilt_BpsV4AppointmentVerificationFragment() {
    super();
  }

  public final void initializeComponentContext() {
    // Runs once. For example, onAttach(Context) builds the wrapper and any later call, including
    // one from getContext, keeps the same wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, report none unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // The superclass attach must run first, because the wrapper below is built from
    // super.getContext.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BpsV4AppointmentVerificationFragment_GeneratedInjector) generatedComponent()).injectBpsV4AppointmentVerificationFragment((BpsV4AppointmentVerificationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fresh component wrapper so views created for this fragment can
    // find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips the lock once the manager exists; the inner check keeps racing first calls from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when the same instance is attached to a different activity than the one its stored
    // wrapper belongs to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
        wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BpsV4AppointmentVerificationFragment_GeneratedInjector) generatedComponent()).injectBpsV4AppointmentVerificationFragment((BpsV4AppointmentVerificationFragment) this);
    }
  }
}
