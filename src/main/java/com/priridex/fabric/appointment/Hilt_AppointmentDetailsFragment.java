/*
 * Base for AppointmentDetailsFragment that injects it once on attach and gives it a context backed
 * by the fragment component. Both onAttach overloads build the context wrapper first and then
 * inject under the injected flag, so only the first attach injects. getContext,
 * onGetLayoutInflater and the component lookup all go through the same wrapper and the same
 * component manager, which is created lazily.
 */
package com.priridex.fabric.appointment;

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

public abstract class Hilt_AppointmentDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  public volatile FragmentComponentManager viewComponentManager;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are cloned onto the wrapper so that views this fragment inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void initializeComponentContext() {
    // The wrapper is built once and later attaches reuse it, which is why onAttach rejects a
    // different activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the context fix flag was disabled at the first
    // attach; in that case the old wrapper is still returned.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AppointmentDetailsFragment_GeneratedInjector) generatedComponent()).injectAppointmentDetailsFragment((AppointmentDetailsFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity throws IllegalStateException, because the wrapper
    // and component stay tied to the first activity.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AppointmentDetailsFragment_GeneratedInjector) generatedComponent()).injectAppointmentDetailsFragment((AppointmentDetailsFragment) this);
    }
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second null check under the lock ensures only one manager is created.
    if (viewComponentManager == null) {
      synchronized (lock) {
        if (viewComponentManager == null) {
          viewComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return viewComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set when the instance is created, so the lock exists before any call to componentManager.
   */
  public final Object lock = new Object();

  public boolean injected = false;
}
