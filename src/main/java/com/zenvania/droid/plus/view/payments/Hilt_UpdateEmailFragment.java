/*
 * Base class for UpdateEmailFragment that wires it into Hilt. When the fragment is first attached,
 * it creates a context wrapper and a lazily built FragmentComponentManager, then injects itself
 * once via UpdateEmailFragment_GeneratedInjector. Afterwards getContext returns that wrapper and
 * onGetLayoutInflater inflates through a fresh wrapper. View models come from a Hilt factory that
 * wraps the framework default.
 */
package com.zenvania.droid.plus.view.payments;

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

public abstract class Hilt_UpdateEmailFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When it is false and the fragment is detached, getContext
   * reports null instead of the cached wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Written under the lock but read without it, so volatile is needed for other threads to see a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads and flipped before injecting, so injection runs at most once
   * per instance.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Guards against attaching again to a different activity while an older wrapper is kept. A
    // mismatch throws an IllegalStateException carrying the text shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((UpdateEmailFragment_GeneratedInjector) generatedComponent()).injectUpdateEmailFragment((UpdateEmailFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((UpdateEmailFragment_GeneratedInjector) generatedComponent()).injectUpdateEmailFragment((UpdateEmailFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Order matters here: the null check runs before ensureContextWrapper, so a detached fragment
    // does not build a wrapper around a null context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Only the first call does work. The wrapper and flag then stay fixed for the life of the
    // instance.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation: the lock is taken only while the manager is still null, and
    // the second null check under the lock prevents a duplicate manager.
    if (fragmentComponentManager == null)
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    return fragmentComponentManager;
  }
}
