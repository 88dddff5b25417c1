/*
 * Base for the upload-proof fragment that hooks it into Hilt injection. Attaching wraps the host
 * context and injects the fragment once through a fragment component manager created lazily on
 * first use. getContext and the layout inflater return wrapped contexts tied to that component.
 * Here initContextWrapper is public.
 */
package com.priridex.fabric.doctor.feedback;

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

public abstract class UploadProofFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Built on the first attach, or on a getContext call made while a host context exists. It is
   * never reset, so it stays tied to the first host activity.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public boolean contextFixDisabled;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context contextFromSuper = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(contextFromSuper, this);
      // Read once with the wrapper. When true, getContext still returns the wrapper after the host
      // context is gone.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The fix starts enabled, so a fragment with no host context gets null here instead of a
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass attach comes first so super.getContext is available to the wrapper. The flag
    // then limits injection to the first attach.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UploadProofFragment_GeneratedInjector) generatedComponent())
          .injectUploadProofFragment((UploadProofFragment) this);
    }
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must target the activity the wrapper already belongs to. Any other
    // activity fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UploadProofFragment_GeneratedInjector) generatedComponent())
          .injectUploadProofFragment((UploadProofFragment) this);
    }
  }

  @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper of its own context, so views it inflates can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures a single manager per fragment.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

}
