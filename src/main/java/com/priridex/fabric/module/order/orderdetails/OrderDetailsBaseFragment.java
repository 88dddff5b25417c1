/*
 * Abstract fragment base that ties a fragment to Hilt's fragment component and injects it through
 * the MyOrdersFragment entry point on its first attach. It lazily builds one
 * FragmentComponentManager and wraps the host context once in a ContextWrapper, which getContext()
 * and the cloned layout inflater hand out. It also records whether the getContext fix is disabled
 * for that context. The injected flag limits injection to once per instance, however many attach
 * callbacks arrive.
 */
package com.priridex.fabric.module.order.orderdetails;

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

public abstract class OrderDetailsBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The FragmentComponentManager which manages the lifecycle of the FragmentComponent, created lazily.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the componentManager instantiation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Context wrapper handed out by getContext(), created when the fragment is attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the getContext() fix is disabled for this fragment's context.
   */
  public boolean contextFixDisabled;

  /**
   * Whether the component has been injected.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null: with the fix enabled this returns null, and with it
    // disabled it keeps returning the wrapper built at attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context that wraps this fragment rather than the
    // bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // When hosted by an activity, Fragment.onAttach(Context) calls onAttach(Activity) below, so
    // that overload normally injects first and the flag keeps this one from injecting again.
    super.onAttach(context);
    ensureContextWrapper();
    // Injects once per instance; the casts require this object to be a MyOrdersFragment whose
    // component implements MyOrdersFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((MyOrdersFragment_GeneratedInjector) generatedComponent())
        .injectMyOrdersFragment((MyOrdersFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper so the check sees the wrapper from an earlier attach; on a
    // first attach it is null and the check passes.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MyOrdersFragment_GeneratedInjector) generatedComponent())
        .injectMyOrdersFragment((MyOrdersFragment) this);
    }
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the fix flag are computed together, once, from the first context seen.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager on first use, with double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(
        this, 
        delegate);
  }
}
