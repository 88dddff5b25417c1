/*
 * Base fragment that wires Hilt into FindAndBookInfoFragment. Both onAttach overloads build a
 * context wrapper, then inject fields through the component a single time, guarded by the injected
 * flag. getContext and the layout inflater hand out a wrapped context instead of the raw host
 * context, and the component manager is created lazily under a lock.
 */
package com.priridex.fabric.search.omni.info;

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

public abstract class Hilt_FindAndBookInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built by ensureContextWrapper only while null, so one wrapper is kept for the fragment's
   * lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; when true, getContext returns the wrapper even after the host
   * context is gone.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a later attach, the saved wrapper must belong to the same activity; attaching this
    // instance to a different activity fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // The androidx Fragment's onAttach(Context) calls onAttach(Activity), so this check keeps
    // injection to one run per instance.
    if (!injected) {
        injected = true;
        ((FindAndBookInfoFragment_GeneratedInjector) generatedComponent()).injectFindAndBookInfoFragment((FindAndBookInfoFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FindAndBookInfoFragment_GeneratedInjector) generatedComponent()).injectFindAndBookInfoFragment((FindAndBookInfoFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
      // When detached, the base context is null, so null is returned unless the fix is disabled,
      // in which case the kept wrapper is returned.
      if (super.getContext() == null && !contextFixDisabled) {
          return null;
      }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper context, so views inflated through it get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity base; the volatile field lets other threads see
    // a fully built manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
