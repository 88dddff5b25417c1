/*
 * Base class for CreateAbhaFragment that links it to Hilt's fragment component. On attach it wraps
 * the host context once and then injects the fragment's fields one time through
 * CreateAbhaFragment_GeneratedInjector. The component manager is created lazily behind a lock.
 * getContext and the layout inflater return wrappers tied to this fragment, and the default
 * view-model factory goes through Hilt.
 */
package com.priridex.abdm.ui.create.abha_number.create;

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

public abstract class Hilt_CreateAbhaFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and kept after that; onAttach(Activity) compares against it to catch
   * reattachment to a different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run per fragment instance, even when both onAttach overloads are
   * called.
   */
  public boolean injected = false;

  // Wraps the fragment context once and reads whether the getContext fix is disabled.
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = contextWrapper;
    // If a wrapper already exists, the new activity must be the one it wraps; attaching to another
    // activity fails here instead of reusing the old wrapper.
    Preconditions.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CreateAbhaFragment_GeneratedInjector) generatedComponent()).injectCreateAbhaFragment(((CreateAbhaFragment) this));
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CreateAbhaFragment_GeneratedInjector) generatedComponent()).injectCreateAbhaFragment(((CreateAbhaFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater temp = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // wrapper rather than the plain host context.
    return temp.cloneInContext(FragmentComponentManager.createContextWrapper(temp, this));
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null unless the flag read
    // earlier disabled the fix, in which case it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are built by Hilt and any
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

}
