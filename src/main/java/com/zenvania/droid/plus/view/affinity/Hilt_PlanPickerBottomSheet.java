/*
 * Prepares a bottom-sheet dialog fragment for injection: on attach it wraps the host context,
 * creates a per-fragment component manager on first use, and injects the PlanPickerBottomSheet
 * subclass once through its entry point interface. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so fragment code and inflated views reach the same component. The default
 * ViewModel factory is routed through the fragment-level factory. getContext returns null until
 * the first attach has run initContext.
 */
package com.zenvania.droid.plus.view.affinity;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlanPickerBottomSheet extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and kept after that; onAttach(Activity) checks its activity
   * against each new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the same moment as the wrapper, and false until then.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so the second onAttach overload and any reattach skip injection.
   */
  public boolean injected = false;

  public final void initContext() {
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
  public final Context getContext() {
    // Before the first attach the flag is still false, so this returns null. After detach it
    // returns null unless the flag was read as true, in which case the earlier wrapper comes back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both paths reach this check and only the first one injects.
    if (!injected) {
      injected = true;
      ((PlanPickerBottomSheet_GeneratedInjector) generatedComponent())
          .injectPlanPickerBottomSheet((PlanPickerBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a wrapped context from which this fragment's
    // component can be found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager is set, and the recheck under the lock
    // stops two racing first callers from each building one.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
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
    // Passes when no wrapper exists yet or the wrapper's activity is this same activity; attaching
    // to another activity fails with the message below.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((PlanPickerBottomSheet_GeneratedInjector) generatedComponent())
          .injectPlanPickerBottomSheet((PlanPickerBottomSheet) this);
    }
  }
}
