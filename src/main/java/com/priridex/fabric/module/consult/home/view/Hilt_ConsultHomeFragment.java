/*
 * Connects ConsultHomeFragment to Hilt. On attach it wraps the host's base context and injects the
 * fragment's members once, through the component of a lazily created FragmentComponentManager.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a wrapper
 * around this fragment. The default ViewModel factory goes through Hilt's fragment factory. The
 * wrapper has to be built after super.onAttach has set the base context.
 */
package com.priridex.fabric.module.consult.home.view;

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

public abstract class Hilt_ConsultHomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once and reads contextFixDisabled at the same moment, so that flag
   * stays false until a wrapper exists.
   */
  public final void initContextWrapper() {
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
    // contextFixDisabled can only be true once a wrapper exists. So a missing base context gives
    // null, unless the fix is disabled, in which case the earlier wrapper is returned, for example
    // after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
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
    initContextWrapper();

    // Both attach overloads can run for one attach. Setting the flag first lets only one of them
    // inject.
    if (!injected) {
      injected = true;
      ((ConsultHomeFragment_GeneratedInjector) generatedComponent())
          .injectConsultHomeFragment(((ConsultHomeFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field and the lock make concurrent first calls create a single manager and see
    // it fully built.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this); 
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to the same activity. Attaching to
    // activity A and later to activity B makes checkState throw.
    boolean unexpectedNewActivity = 
        wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity;
    Preconditions.checkState(
        !unexpectedNewActivity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      ((ConsultHomeFragment_GeneratedInjector) generatedComponent())
          .injectConsultHomeFragment(((ConsultHomeFragment) this));
    }
  }
}
