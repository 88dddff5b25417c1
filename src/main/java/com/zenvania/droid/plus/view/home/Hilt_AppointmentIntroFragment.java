/*
 * Prepares a plain fragment for injection: on attach it wraps the host context, lazily creates a
 * component manager, and injects the AppointmentIntroFragment subclass once through its entry
 * point interface. getContext and onGetLayoutInflater expose wrapped contexts, so code and views
 * under the fragment reach the same component. The default ViewModel factory is passed through the
 * fragment-level factory. getContext stays null until the first attach runs initContext.
 */
package com.zenvania.droid.plus.view.home;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AppointmentIntroFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context and reused after that; onAttach(Activity) compares its
   * activity with the new host.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Raised before injecting, so the second onAttach path and any reattach do not inject again.
   */
  public boolean injected = false;

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Until the first attach the flag is false, so this yields null. After detach it yields null
    // unless the flag was read as true, in which case the old wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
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
    initContext();
    // AndroidX's onAttach(Context) also calls onAttach(Activity) for activity hosts, so both
    // overloads reach this point and only the first one injects.
    if (!injected) {
      injected = true;
      ((AppointmentIntroFragment_GeneratedInjector) generatedComponent())
          .injectAppointmentIntroFragment((AppointmentIntroFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone passes a wrapped context to inflated views, letting them find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read avoids the lock once the manager exists, and the second check under the
    // lock keeps racing first callers from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when there is no wrapper yet or its activity is this same activity; attaching to a
    // different activity fails with the message below.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((AppointmentIntroFragment_GeneratedInjector) generatedComponent())
          .injectAppointmentIntroFragment((AppointmentIntroFragment) this);
    }
  }
}
