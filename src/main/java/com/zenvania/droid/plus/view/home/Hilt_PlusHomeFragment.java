/*
 * Prepares a plain fragment for injection: on attach it wraps the host context, lazily builds a
 * component manager, and injects the PlusHomeFragment subclass once through its entry point
 * interface. getContext and onGetLayoutInflater hand out wrapped contexts, so code and views under
 * the fragment reach one component. The default ViewModel factory is routed through the
 * fragment-level factory. getContext yields null until the first attach has run initContext.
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

public abstract class Hilt_PlusHomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context; onAttach(Activity) compares its activity with any later
   * host.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so the second onAttach overload and reattaches do not inject twice.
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
    // The flag is false before the first attach, so this returns null. After detach it returns
    // null unless the flag was read as true, in which case the old wrapper is returned.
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
    // For activity hosts, onAttach(Context) also calls onAttach(Activity), so both overloads reach
    // here and only the first injects.
    if (!injected) {
      injected = true;
      ((PlusHomeFragment_GeneratedInjector) generatedComponent())
          .injectPlusHomeFragment((PlusHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives views a wrapped context from which this fragment's component can
    // be found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the recheck under it prevents
    // two racing first callers from building two managers.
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
    // Passes when there is no wrapper yet or the wrapper's activity is the same one; a different
    // activity fails with the message below.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PlusHomeFragment_GeneratedInjector) generatedComponent())
          .injectPlusHomeFragment((PlusHomeFragment) this);
    }
  }
}
