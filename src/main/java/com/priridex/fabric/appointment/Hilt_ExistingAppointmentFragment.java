/*
 * Hooks ExistingAppointmentFragment into Hilt injection. On attach it wraps the host context, then
 * gets the fragment's component from a lazily created FragmentComponentManager and uses it to fill
 * the fragment's injected members, once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views reach the same component. Injected members are
 * not set before attach.
 */
package com.priridex.fabric.appointment;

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

public abstract class Hilt_ExistingAppointmentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never sees a half-built manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked by both onAttach overloads so members are injected at most once per instance.
   */
  public boolean injected = false;

  // Lazily wraps the host context so the fragment's component can be reached from it.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, returns null after detach, as Fragment does; with it disabled, the
    // wrapper built earlier keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component is created here on first use, and the cast requires it to implement this
      // fragment's injector.
      ExistingAppointmentFragment_GeneratedInjector injector = ((ExistingAppointmentFragment_GeneratedInjector) this.generatedComponent());
      ExistingAppointmentFragment fragment = (ExistingAppointmentFragment) this;
      injector.injectExistingAppointmentFragment(fragment);
    }
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to a different activity, because the cached wrapper and
    // component still belong to the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExistingAppointmentFragment_GeneratedInjector injector = ((ExistingAppointmentFragment_GeneratedInjector) this.generatedComponent());
      ExistingAppointmentFragment fragment = (ExistingAppointmentFragment) this;
      injector.injectExistingAppointmentFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory go through Hilt's fragment factory, which
    // is built around the stock one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking after creation, and the second check stops two threads from
    // each building a manager.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that is tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Never cleared in this class, so later attaches reuse the first wrapper.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;
}
