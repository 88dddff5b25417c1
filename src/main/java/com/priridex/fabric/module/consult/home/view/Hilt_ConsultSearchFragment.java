/*
 * Connects ConsultSearchFragment to Hilt. Attaching wraps the host's base context and injects the
 * fragment's members once, via the component of a lazily built FragmentComponentManager.
 * getContext hands out that wrapper, and inflaters are cloned into a wrapper around this fragment.
 * The default ViewModel factory is routed through Hilt's fragment factory. The wrapper depends on
 * the base context, so it is created only after super.onAttach.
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

public abstract class Hilt_ConsultSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Creates the wrapper once and records contextFixDisabled together with it, so the flag is false
   * whenever no wrapper exists yet.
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
    // Because contextFixDisabled turns true only after wrapping, a null base context returns null.
    // The exception is a disabled fix, where the wrapper from an earlier attach is returned
    // instead.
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
    // The super call comes first so super.getContext() is set before initContextWrapper wraps it.
    super.onAttach(context); 
    initContextWrapper();

    // Either attach overload may arrive first for one attach. The flag, set before injecting,
    // keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((ConsultSearchFragment_GeneratedInjector) generatedComponent())
          .injectConsultSearchFragment(((ConsultSearchFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists, and the locked recheck prevents a
    // second manager from being built.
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
    // If a wrapper exists, it must resolve to the activity now attaching. Attaching to activity A
    // and then to B fails checkState.
    boolean unexpectedNewActivity = 
        wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity;
    Preconditions.checkState(
        !unexpectedNewActivity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      ((ConsultSearchFragment_GeneratedInjector) generatedComponent())
          .injectConsultSearchFragment(((ConsultSearchFragment) this));
    }
  }
}
