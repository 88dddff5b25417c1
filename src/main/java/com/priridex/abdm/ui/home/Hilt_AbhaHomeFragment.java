/*
 * Attaches a Hilt fragment component to AbhaHomeFragment and injects its fields once, on first
 * attach. The component manager is created lazily with double-checked locking, and the context
 * wrapper is created once and then reused. Both onAttach overloads share the same one-time
 * injection through AbhaHomeFragment_GeneratedInjector. getContext, onGetLayoutInflater and the
 * default ViewModel factory all hand out objects bound to that component. Attaching again to a
 * different activity throws from the state check.
 */
package com.priridex.abdm.ui.home;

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

public abstract class Hilt_AbhaHomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards injection because one attach can pass through both onAttach overloads.
   */
  public boolean componentInjected = false;

  /**
   * Stays false until the wrapper is first built, so a fragment that was never attached returns
   * null from getContext.
   */
  public boolean getContextFixDisabled;

  /**
   * Volatile so that threads reading outside the lock see a completely built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing after creation, and the locked recheck ensures only
    // one manager is ever assigned.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Unless the flag is set, a fragment without a base context returns null instead of the
    // wrapper kept from an earlier attach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt come from the component, while
    // other view models still use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      // Set before the injector runs, so the nested overload call in the same attach skips
      // injection.
      componentInjected = true;
      ((AbhaHomeFragment_GeneratedInjector) generatedComponent()).injectAbhaHomeFragment((AbhaHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Because the wrapper is kept across detaches, a later attach to a different activity would
    // reuse a stale activity; the check rejects that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((AbhaHomeFragment_GeneratedInjector) generatedComponent()).injectAbhaHomeFragment((AbhaHomeFragment) this);
    }
  }
}
