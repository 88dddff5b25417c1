/*
 * Base for the record details fragment that connects it to Hilt. Both onAttach overloads create a
 * context wrapper tied to this fragment and inject the fragment once, guarded by the injected
 * flag. getContext and the layout inflater hand out wrapped contexts, so lookups and inflated
 * views reach the fragment's component. The component manager is created lazily under a lock and
 * backs generatedComponent.
 */
package com.priridex.fabric.phr.records.recorddetails;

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

public abstract class RecordDetailsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * The context wrapper returned from {@link #getContext()}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the {@link FragmentGetContextFix} is disabled.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Whether we've injected this Fragment.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile read outside the lock with a recheck inside, so at most one manager is ever created
    // for this fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RecordDetailsFragment_GeneratedInjector) generatedComponent())
          .injectRecordDetailsFragment((RecordDetailsFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is reattached to a different activity than the one its existing
    // wrapper was built on; a first attach has no wrapper and always passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RecordDetailsFragment_GeneratedInjector) generatedComponent())
          .injectRecordDetailsFragment((RecordDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper of its own context, so views inflated through it resolve
    // the fragment's component.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Context getContext() {
    // While detached this returns null unless the context fix is disabled; otherwise the wrapper
    // is ensured and returned, which may be the one cached at an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    // Built only once: later attaches and getContext calls reuse the first wrapper and the fix
    // flag read at that time.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
