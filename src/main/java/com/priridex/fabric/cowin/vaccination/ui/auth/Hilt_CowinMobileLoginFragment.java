/*
 * Base class that connects CowinMobileLoginFragment to Hilt. It creates a FragmentComponentManager
 * lazily, wraps the host context so lookups can reach the component, and injects the fragment the
 * first time onAttach runs. Both onAttach overloads call initializeContext and then the injector
 * entry point, and the injected flag keeps injection to once per instance even if both overloads
 * run. getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's factory.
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

public abstract class Hilt_CowinMobileLoginFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext and reused afterwards. It stays null until the fragment
   * attaches or asks for its context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. It decides whether getContext may
   * still return the stored wrapper after the host is gone.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile, so the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so that the fragment's fields are injected only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads that both saw null from creating two managers.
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
    // With no host and the fix enabled, this returns null like a plain detached fragment. With the
    // fix disabled it returns the wrapper, which may be left over from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapped context so that views inflated by this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must belong to the activity now attaching. A fragment
    // reattached to a different activity fails here instead of keeping a context tied to the old
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      // The flag is set before the injector call, so a later onAttach skips injection even if this
      // call throws.
      injected = true;
      ((CowinMobileLoginFragment_GeneratedInjector) generatedComponent()).injectCowinMobileLoginFragment((CowinMobileLoginFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // This overload handles attachments made through a Context. It repeats the injection step but
    // skips the same-activity check.
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((CowinMobileLoginFragment_GeneratedInjector) generatedComponent()).injectCowinMobileLoginFragment((CowinMobileLoginFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so view models registered with Hilt are
    // built through the component and any others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
