/*
 * Base fragment that connects OtpVerificationFragment to Hilt. On attach it wraps the host context
 * and lazily builds a FragmentComponentManager. It then asks that manager's component to inject
 * the subclass's fields. getContext and onGetLayoutInflater return wrapped contexts so that
 * lookups and inflated views reach the fragment's component, and
 * getDefaultViewModelProviderFactory lets Hilt supply view models. The wrapper, the cached manager
 * and the injected flag live on the instance, so after a detach and reattach the fields are not
 * injected a second time.
 */
package com.priridex.abdm.ui.login.mobile.otp;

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

/**
 * Hilt base class that wraps the fragment context and injects the members of OtpVerificationFragment on attach.
 */
public abstract class Hilt_OtpVerificationFragment extends Fragment implements GeneratedComponentManagerHolder{
  public ContextWrapper fragmentContextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is built only once. contextFixDisabled is read from that same host context at that
   * moment and does not change afterwards.
   */
  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached the framework context is null. Unless the context fix is disabled, this
    // returns null rather than a wrapper left over from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before injecting, so a later attach through either onAttach overload skips
    // injection.
    if (!injected) {
      injected = true;
      ((OtpVerificationFragment_GeneratedInjector) generatedComponent()).injectOtpVerificationFragment((OtpVerificationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment resolve
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Reattaching to a different activity fails here, because the existing wrapper would still
    // point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OtpVerificationFragment_GeneratedInjector) generatedComponent()).injectOtpVerificationFragment((OtpVerificationFragment) this);
    }
  }
}
