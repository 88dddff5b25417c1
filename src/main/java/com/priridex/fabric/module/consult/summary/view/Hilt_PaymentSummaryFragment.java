/*
 * Base fragment that connects PaymentSummaryFragment to Hilt. On attach it wraps the host context
 * once, then injects the fragment through its FragmentComponentManager the first time either
 * onAttach overload runs. getContext and the layout inflater both hand out the wrapped context, so
 * code and views in the fragment see the Hilt-aware context, and default ViewModels come from
 * Hilt's fragment factory.
 */
package com.priridex.fabric.module.consult.summary.view;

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

public abstract class Hilt_PaymentSummaryFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once on first attach and reused afterwards; it is what getContext returns.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the get-context-fix flag read when the wrapper is made, not whether injection has
     * happened; getContext reads it.
     */
    public boolean componentInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, so null is returned unless the flag is set,
        // in which case the wrapper made at attach is still returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Built once under the lock on first use; volatile makes the finished manager visible to
        // other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before injecting, so when both onAttach overloads run in one attach only
        // the first injects.
        if (!injected) {
            injected = true;
            ((PaymentSummaryFragment_GeneratedInjector) generatedComponent()).injectPaymentSummaryFragment((PaymentSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so inflated views can reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Rejects a second attach to a different activity, since the wrapper and injected members
        // belong to the first; a first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentSummaryFragment_GeneratedInjector) generatedComponent()).injectPaymentSummaryFragment((PaymentSummaryFragment) this);
        }
    }
}
