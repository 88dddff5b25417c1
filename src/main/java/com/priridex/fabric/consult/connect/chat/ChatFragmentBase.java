/*
 * Wires a chat fragment into Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects the fragment once through a lazily created FragmentComponentManager.
 * getContext and the layout inflater hand out that wrapped context, and view models get Hilt's
 * fragment factory. The subclass must be a ChatFragment, since injection casts this to it.
 */
package com.priridex.fabric.consult.connect.chat;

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

public abstract class ChatFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Runs only while the wrapper is null, so the wrapper and the fix flag both come from the first
   * context seen and are not refreshed here on later attaches.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Not attached yet: return null unless Hilt's fragment context fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    // Past the check, callers get the wrapper, built on demand, rather than the raw host context.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  // Make sure the context is set before injection, which also uses the context
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // AndroidX onAttach(Context) also calls onAttach(Activity) when an activity hosts the
    // fragment, so both overrides run; this flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((ChatFragment_GeneratedInjector) this.generatedComponent())
          .injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a component-aware context instead of the bare
    // host one.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Retrieves the {@link FragmentComponentManager} used to manage the component lifecycle for the
   * {@link ChatFragment}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the same activity the existing wrapper leads to; any other
    // activity fails this check with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChatFragment_GeneratedInjector) this.generatedComponent())
          .injectChatFragment((ChatFragment) this);
    }
  }

  /** Whether Hilt's fragment getContext() fix is disabled. */
  public boolean fragmentGetContextFixDisabled;

  public final Object componentManagerLock = new Object();
  public volatile FragmentComponentManager fragmentComponentManager;
  public boolean injected = false;
}
