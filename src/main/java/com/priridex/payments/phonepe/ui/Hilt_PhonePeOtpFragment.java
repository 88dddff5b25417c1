/*
 * Base class that hooks PhonePeOtpFragment into Hilt. On attach it wraps the host context in a
 * Hilt context wrapper and injects the fragment once, through PhonePeOtpFragment_GeneratedInjector
 * taken from a FragmentComponentManager that is built lazily. getContext and onGetLayoutInflater
 * hand out contexts wrapped by Hilt, and ViewModels come from Hilt's fragment factory.
 * ensureContextWrapper reads super.getContext(), so it is meant to run once the fragment has a
 * context.
 */
package com.priridex.payments.phonepe.ui;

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

public abstract class Hilt_PhonePeOtpFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Captured only when the wrapper is first built, and read by getContext when the fragment has no
   * host context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so the fragment is injected at most once per instance even
   * when both callbacks run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The wrapper is built only once, so later calls, including after a reattach, keep the first
   * one.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the flag false, a fragment without a host context returns null as a plain Fragment
    // does. With it true, the code falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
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
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PhonePeOtpFragment_GeneratedInjector) this.generatedComponent()).injectPhonePeOtpFragment((PhonePeOtpFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws an IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PhonePeOtpFragment_GeneratedInjector) this.generatedComponent()).injectPhonePeOtpFragment((PhonePeOtpFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment see the
    // fragment-level context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
