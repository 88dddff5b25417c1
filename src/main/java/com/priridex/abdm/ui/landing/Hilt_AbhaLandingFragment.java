/*
 * Base class for AbhaLandingFragment that connects it to Hilt's fragment component. On attach it
 * wraps the host context and injects the fragment's fields once, by casting the component to
 * AbhaLandingFragment_GeneratedInjector. getContext and the layout inflater hand out wrapped
 * contexts, so inflated views and context lookups reach the component. The default view model
 * factory is replaced with Hilt's, so view models get their constructor dependencies.
 */
package com.priridex.abdm.ui.landing;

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

public abstract class Hilt_AbhaLandingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set lazily by ensureContextWrapper on the first attach and never cleared here, so later
   * attaches reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When it is false, getContext returns null once the
   * fragment has no host context, instead of returning the old wrapper.
   */
  public boolean contextWrapperFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AbhaLandingFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the same activity the existing wrapper points to. A different
    // activity fails the state check, so a retained fragment cannot move hosts.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
    // pass.
    if (!injected) {
      injected = true;
      ((AbhaLandingFragment_GeneratedInjector) generatedComponent()).injectAbhaLandingFragment((AbhaLandingFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AbhaLandingFragment_GeneratedInjector) generatedComponent()).injectAbhaLandingFragment((AbhaLandingFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix enabled this returns null,
    // and with it disabled the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
