/*
 * Hilt base for PracticeDoctorFragment. It wraps the fragment's context in one bound to this
 * fragment, injects dependencies once on attach, and gives the layout inflater a matching wrapper.
 * Each onAttach overload first attaches through the superclass, then builds the wrapper, then
 * calls injectIfNeeded. After that, getContext hands out the cached wrapper instead of the raw
 * host context.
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
 * Hilt base class for {@link PracticeDoctorFragment}.
 */
public abstract class PracticeDoctorFragmentBase extends BaseFragment {
  public ContextWrapper fragmentContextWrapper;
  /**
   * This flag is read once, when the wrapper is built. While it is false, getContext returns null
   * whenever the superclass has no context, that is, when the fragment is detached.
   */
  public boolean contextFixDisabled2;
  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
   */
  public boolean injected3 = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected3) {
      injected3 = true;
      ((PracticeDoctorFragment_GeneratedInjector) generatedComponent()).injectPracticeDoctorFragment(((PracticeDoctorFragment) this));
    }
  }

  private void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixDisabled2) {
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
    // The wrapper is built only once, so it stays tied to the first activity. Reattaching to a
    // different activity fails this check instead of silently keeping the old context.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment rather than
    // the bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
