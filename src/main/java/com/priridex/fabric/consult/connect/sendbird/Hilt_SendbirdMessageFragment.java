/*
 * Base fragment that gives SendbirdMessageFragment Hilt injection and can be built with the
 * messages layout as its content. Attaching wraps the host context once and then injects the
 * fragment a single time through its injector interface, with the injected flag stopping repeats.
 * getContext and onGetLayoutInflater expose fragment-bound context wrappers, the component manager
 * is created lazily, and view models are produced through Hilt's fragment factory.
 */
package com.priridex.fabric.consult.connect.sendbird;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SendbirdMessageFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Passes no layout id to Fragment, so its default onCreateView inflates nothing.
   */
  public Hilt_SendbirdMessageFragment() {
  }

  // The argument is ignored; the messages layout is always used.
  public Hilt_SendbirdMessageFragment(int contentLayoutId) {
    // Fragment's layout-id constructor makes its default onCreateView inflate this layout.
    super(R.layout.fragment_sendbird_messages);
  }

  /**
   * Only the first call creates the wrapper and reads the fix flag; later calls reuse both.
   */
  private void initContext() {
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
    // When detached, super.getContext() is null and null is returned, unless the fix was disabled,
    // in which case the wrapper from the last attachment is still handed out.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // With an activity host, super.onAttach(context) has already run the Activity overload, which
    // injected; this flag keeps injection to once.
    if (!injected) {
      injected = true;
      ((SendbirdMessageFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdMessageFragment((SendbirdMessageFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity fails this check, because the kept wrapper and
    // injected objects belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((SendbirdMessageFragment_GeneratedInjector) generatedComponent())
          .injectSendbirdMessageFragment((SendbirdMessageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper so inflated views reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
