/*
 * Base fragment that connects MobileOtpVerificationFragment to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups resolve against the fragment's
 * component, and injects the fragment once on attach. Both onAttach overloads share one injected
 * flag, and getContext, onAttach and onGetLayoutInflater all use the same wrapper. Only
 * MobileOtpVerificationFragment may extend it, since the injector call casts this to that type.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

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

public abstract class Hilt_MobileOtpVerificationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call, then kept for the life of the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Decides in getContext whether a detached fragment reports null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so a thread that sees a non-null manager without locking also sees it fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test avoids locking once the manager exists, and the inner test
    // stops a second thread that was waiting on the lock from creating another.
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
      // Built from the raw context only on the first call; if there is already a wrapper, this
      // does nothing.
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
    // A detached fragment returns null here unless the fix is disabled, in which case the wrapper
    // from initializeComponentContext is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply the view model factory for this fragment, given the default factory from
    // the superclass.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before the call, so whichever overload runs second on the same attach skips
    // injection.
    if (!injected) {
      injected = true;
      ((MobileOtpVerificationFragment_GeneratedInjector) generatedComponent()).injectMobileOtpVerificationFragment(
          (MobileOtpVerificationFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity while the old wrapper is kept, as with a
    // retained fragment.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((MobileOtpVerificationFragment_GeneratedInjector) generatedComponent()).injectMobileOtpVerificationFragment(
          (MobileOtpVerificationFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated for this fragment can
    // resolve its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
