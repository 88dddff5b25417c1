/*
 * Base fragment that injects NegativeFeedbackFragment's members on attach and builds its
 * FragmentComponentManager on first use. It also replaces the fragment's Context and
 * LayoutInflater with Hilt wrappers bound to this fragment. The two onAttach overloads share one
 * injected flag, so only the first to run injects. getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups made through them resolve against this fragment's component.
 */
package com.priridex.fabric.module.order.feedbackV2;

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

public abstract class Hilt_NegativeFeedbackFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach through either overload skips injection.
   */
  public boolean injected = false;

  public Hilt_NegativeFeedbackFragment() {
    super();
  }

  /**
   * Creates the wrapper only when none exists and reads the context-fix flag from the same host
   * context, so contextFixDisabled stays false until this has run once.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach, when super.getContext() already returns the host context to
    // wrap.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((NegativeFeedbackFragment_GeneratedInjector) generatedComponent()).injectNegativeFeedbackFragment((NegativeFeedbackFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Rejects attaching to a different activity: an existing wrapper must resolve to this same
    // activity, or checkState throws IllegalStateException with the message given.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((NegativeFeedbackFragment_GeneratedInjector) generatedComponent()).injectNegativeFeedbackFragment((NegativeFeedbackFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated by this fragment get a context tied
    // to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
      // inner check stops a second manager being created by a racing thread.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Null until ensureContextWrapper first runs; once set it is kept for the fragment's lifetime,
   * even across a later attach.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  public final Context getContext() {
    // Once detached the host context is null. With the flag false, null is returned. With it true,
    // the earlier wrapper is returned, since the flag is only ever set together with a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
