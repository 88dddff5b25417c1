/*
 * Base fragment that gives SendbirdCancellationStickyPopupFragment Hilt injection. On attach it
 * wraps the host context once, then casts its component to the fragment's injector interface and
 * injects the fragment a single time, guarded by the injected flag. getContext and the layout
 * inflater both hand out context wrappers tied to this fragment, the component manager is built
 * lazily, and view models go through Hilt's fragment factory.
 */
package com.priridex.fabric.consult.connect.sendbird;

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

public abstract class Hilt_SendbirdCancellationStickyPopupFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Does work only while no wrapper exists, so the wrapper and the fix flag both come from the
   * first context seen and are kept for later calls.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null; unless the flag captured at init disables the fix,
    // null is returned instead of the wrapper kept from the earlier attachment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // When the host is an activity, super.onAttach(context) has already called the Activity
    // overload, which injects first; the flag stops a second injection here.
    if (!injected) {
      injected = true;
      ((SendbirdCancellationStickyPopupFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdCancellationStickyPopupFragment((SendbirdCancellationStickyPopupFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to an activity other than the one the kept wrapper was built from, since
    // the injected objects belong to that first activity; a first attach passes because the
    // wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((SendbirdCancellationStickyPopupFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdCancellationStickyPopupFragment((SendbirdCancellationStickyPopupFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to the fragment, so they can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
