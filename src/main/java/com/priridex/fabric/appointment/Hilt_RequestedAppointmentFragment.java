/*
 * Hooks RequestedAppointmentFragment into Hilt injection. On attach it wraps the host context,
 * then asks a lazily built FragmentComponentManager for the fragment's component and uses that to
 * fill the fragment's injected members, only once per instance. getContext and onGetLayoutInflater
 * return wrapped contexts so that lookups and inflated views reach the same component. Members are
 * unset until attach.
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

public abstract class Hilt_RequestedAppointmentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built manager
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so a second attach call does not inject again.
   */
  public boolean injected = false;

  // Lazily wraps the host context so the fragment's component can be reached from it.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the fix is enabled, a detached fragment yields null; when disabled, the earlier wrapper
    // is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The first generatedComponent() call builds the component, which must implement this
      // fragment's injector for the cast to hold.
      RequestedAppointmentFragment_GeneratedInjector injector = ((RequestedAppointmentFragment_GeneratedInjector) this.generatedComponent());
      RequestedAppointmentFragment fragment = (RequestedAppointmentFragment) this;
      injector.injectRequestedAppointmentFragment(fragment);
    }
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to another activity, since the cached wrapper and component are tied to
    // the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RequestedAppointmentFragment_GeneratedInjector injector = ((RequestedAppointmentFragment_GeneratedInjector) this.generatedComponent());
      RequestedAppointmentFragment fragment = (RequestedAppointmentFragment) this;
      injector.injectRequestedAppointmentFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Without an explicit factory, ViewModels are created through Hilt's fragment factory wrapping
    // the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once a manager exists, and the second keeps racing threads
    // from creating two.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that is tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Set on first ensureContextWrapper call and never reset here, so reattaches keep the first
   * wrapper.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;
}
