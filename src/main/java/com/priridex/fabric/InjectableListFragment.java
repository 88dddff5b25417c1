/*
 * Base list fragment that gives a NewCityFragment subclass a Hilt fragment component, a wrapped
 * context and a Hilt view model factory, and injects it on attach. Both onAttach overloads build
 * the context wrapper through ensureContextWrapper and inject once, guarded by injected. After
 * that, getContext and onGetLayoutInflater expose that wrapper instead of the raw host context.
 * The component comes from a FragmentComponentManager that is created on first use.
 */
package com.priridex.fabric;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.ui.ListFragmentPlus;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for a fragment which receives dependency injection support.
 */
public abstract class InjectableListFragment extends ListFragmentPlus
    implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;

  /**
   * Builds the wrapper only once, from the superclass context. getContext and both onAttach
   * overloads call it, so whichever runs first creates it.
   */
  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // Read at the same moment as the wrapper is built; until then it stays false.
      this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater against a wrapper built around it, so views inflated for this fragment
    // get a context tied to this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a wrapper already exists for a different activity, which happens when the same
    // fragment instance is attached again to a new host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guard against injecting twice when both onAttach overloads run.
    if (!injected) {
      // The generated injector takes a NewCityFragment, so this instance is cast to that type.
      injected = true;
      ((NewCityFragment_GeneratedInjector) generatedComponent()).injectNewCityFragment((NewCityFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Unlike the Activity overload, this path does not check the host activity.
    if (!injected) {
      injected = true;
      ((NewCityFragment_GeneratedInjector) generatedComponent()).injectNewCityFragment((NewCityFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Without an attached context this returns null unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation with double-checked locking on the volatile field and componentManagerLock.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
