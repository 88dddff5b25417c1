/*
 * Wires Hilt injection into NewFindAndBookFragment. The fragment's component manager is created
 * lazily with double-checked locking, and the first onAttach injects the fragment through
 * NewFindAndBookFragment_GeneratedInjector. getContext and the layout inflater hand out context
 * wrappers tied to the fragment's component. The injected flag stops repeated attaches from
 * injecting twice, and the view-model factory is replaced by Hilt's fragment factory.
 */
package com.priridex.fabric.search.omni;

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

public abstract class Hilt_NewFindAndBookFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread seeing a non-null value also sees a fully built manager, which the
   * double-checked locking in componentManager() relies on.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean fragmentGetContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both passed the first check from
        // creating two managers.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * The wrapper is built only once and then cached; the context-fix flag is read from the same
   * base context at that time.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is re-attached to a different activity, because the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection happens once per instance; later attaches skip it, so injected fields keep their
    // first values.
    if (!injected) {
      injected = true;
      ((NewFindAndBookFragment_GeneratedInjector) generatedComponent()).injectNewFindAndBookFragment((NewFindAndBookFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((NewFindAndBookFragment_GeneratedInjector) generatedComponent()).injectNewFindAndBookFragment((NewFindAndBookFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Delegate to base implementation and then wrap the layout inflater with a Hilt wrapper.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper that can reach the fragment's
    // component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment returns null like a plain Fragment; with it
    // disabled, the wrapper built earlier is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory along to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
