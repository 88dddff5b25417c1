/*
 * Serves as the Fragment base that AadhaarOtpFragment is cast from, so that the fragment's
 * dependencies are injected when it first attaches and its contexts carry Hilt's component. Either
 * onAttach overload builds the context wrapper once, then fetches the component from the lazily
 * created FragmentComponentManager and calls injectAadhaarOtpFragment. The injected flag blocks
 * repeat injection. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * route lookups through this fragment's component.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar;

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

public abstract class Hilt_AadhaarOtpFragment extends Fragment implements
  GeneratedComponentManagerHolder {
  /**
   * Created once from the first attached Context and kept afterwards; onAttach(Activity) checks
   * later activities against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when true, getContext still returns the wrapper after the base
   * context is gone.
   */
  public boolean contextWrapperFixDisabled;

  /**
   * Volatile so the lock-free first check in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload, or a later re-attach, from running injection again.
   */
  public boolean injected = false;

  // Suppress warning that getContext might return null.
  @SuppressWarnings("nullness")
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is only ever set here, after the wrapper is built.
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the Fragment is attached the Context is null; return null then
    // unless the getContext fix is disabled.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }

    // Reached only with a live base context or with the fix flag set, and the flag implies a
    // wrapper already exists.
    initContextWrapper();

    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads racing past the outer check create only one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AadhaarOtpFragment_GeneratedInjector) this.generatedComponent()).injectAadhaarOtpFragment(
        ((AadhaarOtpFragment) this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initContextWrapper runs, so it reflects any earlier attach; if that attach was
    // to another activity, checkState fails.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AadhaarOtpFragment_GeneratedInjector) this.generatedComponent()).injectAadhaarOtpFragment(
        ((AadhaarOtpFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so their lookups use its component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
