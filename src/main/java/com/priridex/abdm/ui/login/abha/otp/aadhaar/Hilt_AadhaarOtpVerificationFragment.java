/*
 * Base fragment that connects AadhaarOtpVerificationFragment to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups resolve against the fragment's
 * component, and injects the fragment on its first attach. Both onAttach overloads share the
 * injected flag, so injection happens once per instance. The subclass must be
 * AadhaarOtpVerificationFragment, since the injector call casts this to it.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AadhaarOtpVerificationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set by initializeComponentContext on first attach and reused afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext to decide whether a detached fragment reports a null context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check is the fast path; the second check inside the lock stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the context only once; later calls keep the first wrapper even if super.getContext
      // has changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @Nullable
  public final Context getContext() {
    // When detached, null is returned unless the fix is disabled, in which case the wrapper from
    // initializeComponentContext is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment and the default factory to Hilt, which returns the factory used for this
    // fragment's view model lookups.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Set before injecting so that, when both onAttach overloads run for one attach, the second
    // one skips injection.
    if (!injected) {
      injected = true;
      ((AadhaarOtpVerificationFragment_GeneratedInjector) generatedComponent()).injectAadhaarOtpVerificationFragment(
          (AadhaarOtpVerificationFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper built for one activity meets a different activity, as when a fragment
    // instance outlives its first host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AadhaarOtpVerificationFragment_GeneratedInjector) generatedComponent()).injectAadhaarOtpVerificationFragment(
          (AadhaarOtpVerificationFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapped context so views inflated for this fragment can reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
