package com.priridex.fabric.establishment.AllCenter;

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

/** Hilt base class that injects {@link AllCenterFragment} when it is attached. */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** Wrapper around the attached context, created lazily. */
  public ContextWrapper contextWrapper;

  /** Whether the fragment getContext() fix is disabled. */
  public boolean contextFixDisabled;

  /** The lazily created component manager. */
  public volatile FragmentComponentManager cachedComponentManager;

  /** Lock guarding creation of the component manager. */
  public final Object componentLock = new Object();

  /**
   * On AndroidX, onAttach(Context) also calls onAttach(Activity). This flag keeps injection to a
   * single run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates the context wrapper once a context is available. */
  private void ensureContextWrapper() {
    // Created once. Later attaches reuse the same wrapper.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link ViewComponentManager.FragmentContextWrapper}, or null when not attached and
   * the context fix is enabled.
   */
  @Override
  public final Context getContext() {
    // Returns null while detached, matching Fragment.getContext(), unless the fix flag is
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models get Hilt's factory, which wraps the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects members on first attach. */
  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried.
      injected = true;
      ((AllCenterFragment_GeneratedInjector) generatedComponent())
          .injectAllCenterFragment((AllCenterFragment) this);
    }
  }

  /** Wraps the inflater's context in a {@link ViewComponentManager.FragmentContextWrapper}. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives inflated views the wrapper context, so Hilt views can reach the
    // fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the component manager.
   *
   * @return component manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The field must stay volatile for this to work.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  /** Injects members on first attach. */
  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper registeredContextWrapper = contextWrapper;
    // A re-attach must target the same activity as the existing wrapper, or this check throws.
    Preconditions.checkState(
        registeredContextWrapper == null
            || FragmentComponentManager.findActivity(registeredContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    /*
     * We can't check whether contextWrapper equals onAttach's context; the best we can do is
     * verify that we don't wrap different activities across multiple onAttach calls.
     */
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AllCenterFragment_GeneratedInjector) generatedComponent())
          .injectAllCenterFragment((AllCenterFragment) this);
    }
  }
}
