/*
 * Connects Hilt injection to attach for UsageFragment. The first attach builds a context wrapper
 * bound to this fragment and, through the lazily created component manager, injects the subclass's
 * fields once. The wrapper is then reused by getContext(), while the inflater and the view model
 * factory are wrapped for Hilt. The contextWrapper and injected fields persist, so a later attach
 * neither rebuilds the wrapper nor injects again.
 */
package com.zenvania.droid.plus.view.usage;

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

public abstract class Hilt_UsageFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected = false;

  public Hilt_UsageFragment() {
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when the existing wrapper belongs to another activity, such
    // as a retained instance moved from activity A to activity B. A first attach skips the check
    // because the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Repeating these steps is harmless, because each one is guarded by its own null or flag
    // check.
    injectIfNecessary();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This reads super.getContext() because calling getContext() would re-enter this method. The
      // wrapper and the flag are computed once, together.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Members are injected only on the first attach.
  private void injectIfNecessary() {
    if (!injected) {
        // The flag is set ahead of the injector call, so no later attach runs injection again.
        injected = true;
        ((UsageFragment_GeneratedInjector) this.generatedComponent()).injectUsageFragment((UsageFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      // Returns null after detach only when the flag is false. With the flag true, callers get the
      // previously cached wrapper.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Built lazily under double-checked locking on the volatile field, giving one manager
          // per fragment.
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback when Hilt's fragment factory is built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
