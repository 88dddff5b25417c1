/*
 * Base fragment that connects MyCreditsHistoryFragment to Hilt. It creates a
 * FragmentComponentManager on first use, injects the fragment once on its first attach, and
 * replaces the fragment's context and layout inflater with a wrapper tied to that manager. Both
 * onAttach overloads share the componentInjected flag and the cached contextWrapper, so whichever
 * runs first does the work and the other only checks. getContext and the default view model
 * factory also go through Hilt, so callers see the wrapper and Hilt-aware view model creation.
 */
package com.priridex.payments.mypayments;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class MyCreditsHistoryFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    public boolean componentInjected = false;

    /**
     * Set once under componentLock; it is volatile so a thread that skips the lock still sees a
     * fully set reference.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is made; when true, getContext keeps returning the cached
     * wrapper after the fragment detaches.
     */
    public boolean contextWrapperFixDisabled;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // AndroidX's onAttach(Context) also calls the deprecated onAttach(Activity) when the
        // fragment is hosted by an activity, so this flag limits injection to a single pass.
        if (!componentInjected) {
            componentInjected = true;
            ((MyCreditsHistoryFragment_GeneratedInjector) generatedComponent())
                    .injectMyCreditsHistoryFragment((MyCreditsHistoryFragment) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity; reattaching a
        // retained fragment to a new activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((MyCreditsHistoryFragment_GeneratedInjector) generatedComponent())
                    .injectMyCreditsHistoryFragment((MyCreditsHistoryFragment) this);
        }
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null like a plain fragment, unless the fix flag is disabled.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
