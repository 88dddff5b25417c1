/*
 * Base class for MobileLandingFragment that injects its fields when it is first attached. It gives
 * the fragment a context, a layout inflater and a default view-model factory that all lead to a
 * Hilt fragment component. The manager behind that component is created lazily with double-checked
 * locking. The context wrapper is created once, on first need after attach.
 */
package com.priridex.abdm.ui.login.mobile.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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

public abstract class Hilt_MobileLandingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Flipped to true before injection starts, so a failed injection is never repeated on a later
   * attach.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Volatile because componentManager reads it outside the lock; without it, another thread could
   * see a partly built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixDisabled;

  /**
   * Get the generated component manager which manages this object's component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without locking once the manager exists. The repeated check inside the lock makes
    // sure only one manager is ever built.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, once, together with the first wrapper, so it stays false until
      // then.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A detached fragment returns null here unless the context fix is turned off. In that case the
    // wrapper from the earlier attach is returned.
    if (super.getContext() == null
        && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models named in the key set are created from the component, and every other view
    // model goes to the fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the wrapper as their context and can therefore reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // Attaching a second time to another activity while the old wrapper remains is rejected,
    // because the injected objects would belong to the old activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MobileLandingFragment_GeneratedInjector) generatedComponent()).injectMobileLandingFragment((MobileLandingFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against injecting twice when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ((MobileLandingFragment_GeneratedInjector) generatedComponent()).injectMobileLandingFragment((MobileLandingFragment) this);
    }
  }
}
