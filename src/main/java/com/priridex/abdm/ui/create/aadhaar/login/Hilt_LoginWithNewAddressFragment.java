/*
 * Serves as the Fragment base that LoginWithNewAddressFragment is cast from, wrapping the host
 * Context for Hilt and injecting the fragment on its first attach. The first onAttach builds the
 * context wrapper, then asks the lazily created FragmentComponentManager for its component and
 * calls injectLoginWithNewAddressFragment on it. The injected flag keeps later attaches from
 * injecting again. getContext and onGetLayoutInflater hand out wrapped contexts tied to this
 * fragment, and getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * fragment factory.
 */
package com.priridex.abdm.ui.create.aadhaar.login;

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

public abstract class Hilt_LoginWithNewAddressFragment extends Fragment implements
  GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper and never cleared, so onAttach(Activity) can compare a later
   * activity against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is built; when true, getContext keeps returning the wrapper even
   * after the base context becomes null.
   */
  public boolean contextWrapperFixDisabled;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run for one attach; this flag makes sure injection happens only
   * once.
   */
  public boolean injected = false;

  // Suppress warning that getContext might return null.
  @SuppressWarnings("nullness")
  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so the wrapper from the first attach is reused for
    // the fragment's lifetime.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

    // The fix flag is only set after a wrapper exists, so this path returns the existing wrapper
    // rather than wrapping a null context.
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
    // Double-checked locking: the outer check skips the lock once set, and the inner check stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      ((LoginWithNewAddressFragment_GeneratedInjector) this.generatedComponent()).injectLoginWithNewAddressFragment(
        ((LoginWithNewAddressFragment) this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Captured before initContextWrapper so the check sees the wrapper from any earlier attach; a
    // first attach passes because it is still null.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((LoginWithNewAddressFragment_GeneratedInjector) this.generatedComponent()).injectLoginWithNewAddressFragment(
        ((LoginWithNewAddressFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context makes views inflated by this fragment resolve to its
    // component rather than the activity's.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
