/*
 * Hilt base for SearchBankFragment with the same structure as the options fragment base: a lazily
 * created FragmentComponentManager, a cached context wrapper, a one-time injection on first
 * attach, and ViewModels from Hilt's fragment factory. On attach the wrapper is built before the
 * generated component is fetched and the concrete fragment is injected. After that, getContext and
 * the layout inflater expose wrapped contexts.
 */
package com.priridex.payments.netbanking;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class SearchBankFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    public SearchBankFragmentBase() {
    injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking, so concurrent first callers share a single manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Context getContext() {
        // Returns null until a wrap has read the disable flag. After the flag reads true, the
        // stored wrapper is returned whether or not a host context remains.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is shared with onAttach(Activity), which the framework usually reaches first
        // through super.onAttach, so one of the two performs injection and the other skips it.
        if (!injected) {
            injected = true;
            SearchBankFragment_GeneratedInjector injector =
                    (SearchBankFragment_GeneratedInjector) generatedComponent();
            // Casting this to SearchBankFragment means this base supports only that subclass, and
            // any other would throw ClassCastException.
            SearchBankFragment fragment = (SearchBankFragment) this;

            injector.injectSearchBankFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper tied to another activity means the fragment outlived its first host, and
        // checkState then throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchBankFragment_GeneratedInjector injector =
                    (SearchBankFragment_GeneratedInjector) generatedComponent();
            SearchBankFragment fragment = (SearchBankFragment) this;

            injector.injectSearchBankFragment(fragment);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
                // The wrapper wraps the raw super context, and the flag is read once alongside it,
                // so later calls reuse both.
                contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
