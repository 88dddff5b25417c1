/*
 * Base for DeliveryOptionsFragment that hooks it into Hilt. On the first attach it wraps the host
 * context once and injects the fragment through the component held by a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapped context, so
 * lookups from the fragment and its views reach the fragment component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.priridex.fabric.module.order.delivery;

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

public abstract class Hilt_DeliveryOptionsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never reset, so later attaches must come from the same
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even while the fragment is detached and
   * super.getContext is null, instead of returning null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily initializing the {@link FragmentComponentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call in both onAttach overloads and never cleared, so only the first
   * attach injects.
   */
  public boolean injected = false;

  public Hilt_DeliveryOptionsFragment() {
    super();
  }

  // Wraps the fragment's context once so Hilt can resolve the component from it.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects an attach to a different activity, whose context would not match the wrapper and
    // members kept from the first attach.
    Preconditions.checkState(
        wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DeliveryOptionsFragment_GeneratedInjector) generatedComponent()).injectDeliveryOptionsFragment((DeliveryOptionsFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DeliveryOptionsFragment_GeneratedInjector) generatedComponent()).injectDeliveryOptionsFragment((DeliveryOptionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context so that views it inflates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the recheck inside the lock stops two threads from both creating one.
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
