/*
 * Adds Hilt wiring to AbhaLoginFragment: a lazily built FragmentComponentManager, one-time field
 * injection during attach, a context and layout inflater wrapped to carry the fragment's
 * component, and a ViewModel factory that goes through Hilt. Both onAttach overloads build the
 * wrapped context first and then inject, sharing the injected flag and cached wrapper. getContext
 * returns the cached wrapper, or null after detach unless the fix flag is disabled.
 */
package com.priridex.abdm.ui.login.abha.landing;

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

public abstract class Hilt_AbhaLoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads using the unlocked first check in componentManager() never see a
   * partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * AndroidX's onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment;
   * setting this before injecting keeps the second call from injecting again.
   */
  public boolean injected = false;

  @Nullable
  public ContextWrapper fragmentContextWrapper;

  /**
   * Copied from the host context when the wrapper is created, and consulted by getContext once the
   * fragment is detached.
   */
  public boolean fragmentGetContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer test skips the lock on the common path, and the inner
    // test stops a second manager being made under a race.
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
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = fragmentContextWrapper;
    // Because the first wrapper is reused, reattaching to another activity would leave it bound to
    // the old one; this throws IllegalStateException instead.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AbhaLoginFragment_GeneratedInjector) this.generatedComponent()).injectAbhaLoginFragment((AbhaLoginFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds ViewModels named in its key set, such as AbhaLoginViewModel, and falls
    // back to the default factory for any other ViewModel.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Runs once per fragment instance: after the first call the wrapper and the fix flag stay
    // fixed, even if getContext triggers this later.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AbhaLoginFragment_GeneratedInjector) this.generatedComponent()).injectAbhaLoginFragment((AbhaLoginFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // After detach the host context is null, and with the fix in effect this returns null instead
    // of the cached wrapper that still holds the old activity.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a context tied to this fragment, so views
    // inflated here can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
