/*
 * Hilt base for ProfileListComponentFragment. Each onAttach overload attaches through the
 * superclass, builds a context wrapper bound to this fragment once, and then injects once through
 * the ProfileListComponentFragment_GeneratedInjector cast of generatedComponent. getContext
 * returns that wrapper rather than the host context. onGetLayoutInflater clones the inflater
 * around a fresh wrapper, so inflated views also see a fragment-bound context.
 */
package com.priridex.fabric.establishment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.priridex.fabric.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for {@link ProfileListComponentFragment}.
 */
public abstract class ProfileListComponentFragmentBase extends BaseFragment {
  public ContextWrapper fragmentContextWrapper;
  /**
   * This value is captured together with the wrapper. While it stays false, a detached fragment
   * gets null from getContext rather than the cached wrapper.
   */
  public boolean contextFixDisabled3;
  /**
   * Both attach overloads reach injectIfNeeded, and this flag ensures members are injected on the
   * first call only.
   */
  public boolean injected4 = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected4) {
      injected4 = true;
      ((ProfileListComponentFragment_GeneratedInjector) generatedComponent()).injectProfileListComponentFragment(((ProfileListComponentFragment) this));
    }
  }

  private void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after onDetach the superclass has no context, so with the fix flag at its default
    // of false this returns null instead of the stale wrapper.
    if (super.getContext() == null && !contextFixDisabled3) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first wrapper is never rebuilt. Attaching to a second, different activity would leave it
    // pointing at the first, so this check throws instead.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
