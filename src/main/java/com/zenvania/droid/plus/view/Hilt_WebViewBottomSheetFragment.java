/*
 * Base class for WebViewBottomSheetFragment. It injects the fragment's dependencies on attach and
 * hands out a wrapped context. Both onAttach overloads first build the context wrapper, then
 * inject once under the injected flag. getContext and onGetLayoutInflater return wrappers around
 * the host context, so lookups made through them reach the fragment's component. The component
 * manager is created lazily under a lock.
 */
package com.zenvania.droid.plus.view;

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

public abstract class Hilt_WebViewBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the fragment's lifetime; getContext returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When it is false, getContext returns null after the
   * fragment is detached; when it is true, getContext keeps returning the wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment attached again must find the same activity behind the existing wrapper; attaching
    // to a different activity throws, because the wrapper and the injected fields would still
    // belong to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Only the first attach injects; later attaches keep the dependencies already written into the
    // fragment.
    if (!injected) {
      injected = true;
      ((WebViewBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectWebViewBottomSheetFragment((WebViewBottomSheetFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this overload does not check that the host is the same
    // activity before it reuses the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WebViewBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectWebViewBottomSheetFragment((WebViewBottomSheetFragment) this);
    }
  }

  public final void initializeComponentContext() {
    // Only the first call captures the host context; later calls, including calls made after a
    // detach, keep the original wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With super.getContext() null the fragment is detached, so it returns null as a plain
    // fragment would, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field and the lock make concurrent first calls create a single
    // FragmentComponentManager.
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
    // The inflater is cloned with a wrapping context, so views inflated for this fragment see the
    // fragment's component rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested from this fragment are built through Hilt's fragment factory, with the
    // default factory as a fallback argument.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
