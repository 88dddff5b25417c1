/*
 * Hilt base class for NewMobileLoginFragment that supplies a component-aware context, performs
 * field injection once, and provides Hilt's view model factory. Both onAttach variants call
 * initializeContext, which builds baseContext on first use; getContext and the cloned layout
 * inflater then rely on that wrapper. The injected flag limits injection to the first attach of an
 * instance, and componentManager is created lazily under a lock so every caller shares one
 * instance.
 */
package com.priridex.fabric.login;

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

public abstract class Hilt_NewMobileLoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // Reattaching to a different activity than the one the existing context wraps throws here,
    // since the injected objects belong to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    // Set before injecting, so a later attach of the same instance skips injection.
    if (!injected) {
      injected = true;
      ((NewMobileLoginFragment_GeneratedInjector) generatedComponent()).injectNewMobileLoginFragment((NewMobileLoginFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((NewMobileLoginFragment_GeneratedInjector) generatedComponent()).injectNewMobileLoginFragment((NewMobileLoginFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware context wrapper instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no host context, unless the flag read in
    // initializeContext disables this behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can receive Hilt
    // injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContext() {
    // Built once per instance; later calls keep the first wrapper and flag even if the host
    // context changes.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets most calls skip the lock, and the second
    // check inside it stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
