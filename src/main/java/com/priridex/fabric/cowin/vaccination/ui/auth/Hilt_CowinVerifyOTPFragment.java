/*
 * Base class that connects CowinVerifyOTPFragment to Hilt. It creates a FragmentComponentManager
 * lazily, wraps the host context so lookups can reach the component, and injects the fragment the
 * first time onAttach runs. Either onAttach overload first calls initializeContext and then the
 * injector entry point, and the injected flag limits injection to once per instance. getContext
 * and onGetLayoutInflater return the wrapped context, and getDefaultViewModelProviderFactory sends
 * view-model creation through Hilt's factory.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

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

public abstract class Hilt_CowinVerifyOTPFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeContext and reused on every later getContext call. It stays null
   * until first attach or first context request.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix together with the wrapper. It decides whether getContext may
   * return the stored wrapper once the host is gone.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile, so the unlocked first read in componentManager cannot see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so that injection happens only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null test avoids locking on every call, and the inner test stops a second thread
    // from building another manager after waiting on the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host and the fix is enabled. If the fix is disabled, the
    // stored wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning onto a wrapped context lets views inflated for this fragment look up its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the activity the existing wrapper belongs to. Retaining the
    // fragment across a different activity makes this check fail.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      // The flag is set before the injector call, so a repeat onAttach never injects twice, even
      // if this call throws.
      injected = true;
      ((CowinVerifyOTPFragment_GeneratedInjector) generatedComponent()).injectCowinVerifyOTPFragment((CowinVerifyOTPFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // This overload handles attachment through a Context. It follows the same injection path
    // without the activity check.
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((CowinVerifyOTPFragment_GeneratedInjector) generatedComponent()).injectCowinVerifyOTPFragment((CowinVerifyOTPFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory serves registered view models from the component and delegates all
    // others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
