/*
 * Injects the upload prescription fragment and gives it contexts tied to that fragment. On the
 * first attach, it builds a per-fragment component manager, wraps the host context, and injects
 * the concrete UploadPrescriptionFragment once. The component manager is created lazily with
 * double-checked locking, so concurrent first calls to componentManager() or generatedComponent()
 * share one instance. getContext(), onGetLayoutInflater() and the default view-model factory all
 * go through that fragment component. Injection needs onAttach to have run, because that is where
 * the wrapper is built and the fields are set.
 */
package com.priridex.fabric.module.order.upload;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.module.order.flow.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and returned by getContext(). The onAttach(Activity) check
   * compares its activity with the new one to catch re-attachment to a different activity.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read from the host context when the wrapper is built. When true, getContext() keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  public boolean fragmentGetContextFixDisabled;
  /**
   * Volatile, so the unlocked first null check in componentManager() sees a fully published
   * instance and not a partly built one.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Makes injection happen at most once, since both onAttach overloads may run during the same
   * attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A stored wrapper belongs to the earlier activity, so attaching to a different activity fails
    // fast here instead of keeping the old context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    // Only the first attach injects. The cast requires the concrete subclass to be
    // UploadPrescriptionFragment.
    if (!injected) {
      injected = true;
      ((UploadPrescriptionFragment_GeneratedInjector)generatedComponent())
          .injectUploadPrescriptionFragment(((UploadPrescriptionFragment) this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((UploadPrescriptionFragment_GeneratedInjector)generatedComponent())
          .injectUploadPrescriptionFragment(((UploadPrescriptionFragment) this));
    }
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext() calls back into this method
      // and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the get-context fix is disabled
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper built for this fragment, so views inflated from it get
    // a context tied to the fragment.
    final LayoutInflater localInflater = inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    return localInflater;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models created for this fragment are resolved through
    // the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
