/*
 * Adds Hilt injection to a fragment. The component manager is built lazily. The host context is
 * wrapped so lookups go through the fragment's component, and members are injected on the first
 * onAttach. Both onAttach overloads share contextWrapper and injected: whichever runs first does
 * the work, and the other skips it. getContext and the layout inflater return wrapped contexts.
 * The default view model factory goes through Hilt's fragment factory. Injection casts this to
 * AllFeedbackFragment, so each instance must be one.
 */
package com.priridex.profile.feedback.view.all;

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

public abstract class Hilt_AllFeedbackFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once from the attached context and then reused; getContext returns it in place of the
   * raw host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured along with contextWrapper. When true, getContext keeps returning the wrapper even
   * after the fragment has lost its attached context.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager sees a manager that another thread published
   * under componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer check skips the lock once a manager exists, and the inner
    // check keeps two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Creates the context wrapper only once, whichever onAttach runs first.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses the superclass context because this class's getContext would call initContextWrapper
      // again and recurse.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without an attached context, only wrap when the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      // Example: after detach, super.getContext() is null and the flag is false, so callers get
      // null instead of the old wrapper.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater on each call, separate from contextWrapper, so
    // inflated views resolve through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection runs at most once per instance, even if onAttach repeats or both overloads are
    // called.
    if (!injected) {
      injected = true;
      ((AllFeedbackFragment_GeneratedInjector) generatedComponent()).injectAllFeedbackFragment(
          (AllFeedbackFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AllFeedbackFragment_GeneratedInjector) generatedComponent()).injectAllFeedbackFragment(
          (AllFeedbackFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt supplies the view models it knows, and the superclass factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set to true before injection starts, so a later onAttach finds it set and does not inject
   * again.
   */
  public boolean injected = false;
}
