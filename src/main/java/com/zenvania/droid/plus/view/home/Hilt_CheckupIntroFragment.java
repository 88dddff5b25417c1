/*
 * Prepares a plain fragment for injection: on attach it wraps the host context, creates a
 * component manager on first use, and injects the CheckupIntroFragment subclass once through its
 * entry point interface. getContext and onGetLayoutInflater return wrapped contexts, so fragment
 * code and inflated views share one component. The default ViewModel factory goes through the
 * fragment-level factory. getContext returns null until the first attach has called initContext.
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

public abstract class Hilt_CheckupIntroFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context; onAttach(Activity) later checks its activity against each
   * new host.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so whichever onAttach runs second, and any reattach, skips injection.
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
    // Before the first attach the flag is false, so this returns null. After detach it returns
    // null unless the flag was read as true, in which case the earlier wrapper is returned.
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
    // onAttach(Context) in AndroidX also calls onAttach(Activity) for activity hosts, so both
    // overloads arrive here and only the first one injects.
    if (!injected) {
      injected = true;
      ((CheckupIntroFragment_GeneratedInjector) generatedComponent())
          .injectCheckupIntroFragment((CheckupIntroFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapped context through which this fragment's component can be
    // reached.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is unset, and the recheck inside it stops two first
    // callers from each creating one.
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
    // Passes when no wrapper exists yet or the wrapper's activity matches; attaching to another
    // activity fails with the message below.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((CheckupIntroFragment_GeneratedInjector) generatedComponent())
          .injectCheckupIntroFragment((CheckupIntroFragment) this);
    }
  }
}
