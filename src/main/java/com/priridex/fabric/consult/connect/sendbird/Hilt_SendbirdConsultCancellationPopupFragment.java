/*
 * Base bottom-sheet dialog fragment that gives SendbirdConsultCancellationPopupFragment Hilt
 * injection. Attaching wraps the host context once, then injects the fragment exactly once through
 * the cast component, with the injected flag as guard. The wrapped context is what getContext
 * returns and what the layout inflater is cloned with; the component manager is created on first
 * use, and view models are built through Hilt's fragment factory.
 */
package com.priridex.fabric.consult.connect.sendbird;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SendbirdConsultCancellationPopupFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Guarded by the null check, so later calls keep the wrapper and fix flag taken from the first
   * context.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null, so this returns null rather than the old wrapper
    // unless the fix was found disabled when the wrapper was made.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // For an activity host, super.onAttach(context) first calls the Activity overload below, which
    // injects; the flag then skips injecting again.
    if (!injected) {
      injected = true;
      ((SendbirdConsultCancellationPopupFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdConsultCancellationPopupFragment((SendbirdConsultCancellationPopupFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must point to this same activity; otherwise the state check
    // throws, because dependencies injected for the old activity would stay in use.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((SendbirdConsultCancellationPopupFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdConsultCancellationPopupFragment((SendbirdConsultCancellationPopupFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The dialog's inflater is cloned with a fragment-bound wrapper so inflated views resolve
    // against this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field creates at most one manager even if several
      // threads ask at once.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
