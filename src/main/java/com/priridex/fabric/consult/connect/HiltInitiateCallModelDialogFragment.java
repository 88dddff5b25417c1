/*
 * Base fragment supplying Hilt injection for ChatDialogActivity.InitiateCallModelDialogFragment.
 * Attaching wraps the host context through FragmentComponentManager and, on the first attach only,
 * casts the component to the fragment's injector and injects it. The fragment component manager is
 * built lazily under a lock, and getContext and onGetLayoutInflater both expose the wrapper, so
 * inflated views and context lookups reach that component.
 */
package com.priridex.fabric.consult.connect;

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

public abstract class HiltInitiateCallModelDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
    
    /**
     * Built once, on the first ensureContext call, from the context the framework attached; every
     * later getContext reuses it.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile for the double-checked creation in componentManager().
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Guards against injecting twice when both onAttach variants fire for one attach.
        if (!injected) {
            injected = true;
            ((ChatDialogActivity_InitiateCallModelDialogFragment_GeneratedInjector) generatedComponent()).injectChatDialogActivity_InitiateCallModelDialogFragment(
                    (ChatDialogActivity.InitiateCallModelDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views it inflates see the
        // fragment's Hilt component.
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A non-null wrapper means an earlier attach; reattaching to another activity would leave
        // the wrapper pointing at the old one, so this throws instead.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((ChatDialogActivity_InitiateCallModelDialogFragment_GeneratedInjector) generatedComponent()).injectChatDialogActivity_InitiateCallModelDialogFragment(
                    (ChatDialogActivity.InitiateCallModelDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, the superclass context is null and null is returned, unless the fix is
        // disabled, in which case the retained wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // The fix flag is read from the same attached context when the wrapper is first made.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
