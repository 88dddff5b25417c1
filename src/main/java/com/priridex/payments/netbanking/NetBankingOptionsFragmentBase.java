/*
 * Hilt base for NetBankingOptionsFragment: it lazily creates a FragmentComponentManager, wraps the
 * host context so lookups go through Hilt, and injects the concrete fragment once on first attach.
 * Attachment drives the order: onAttach builds the context wrapper first, then fetches the
 * generated component and injects. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and default ViewModels come from Hilt's fragment factory.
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

public abstract class NetBankingOptionsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Built on first attach, or on a getContext call made while a host context exists, and never
     * cleared in this class.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    public NetBankingOptionsFragmentBase() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        // The disable flag is only read inside ensureContextWrapper, so before the first wrap a
        // detached fragment returns null. Once the flag has been read as disabled, the cached
        // wrapper is returned even with no host context.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // When the host has an activity, the framework's onAttach(Context) calls
        // onAttach(Activity), so injection normally happens there and the injected check below
        // skips it here.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            NetBankingOptionsFragment_GeneratedInjector injector =
                    (NetBankingOptionsFragment_GeneratedInjector) generatedComponent();
            // The cast requires that the concrete subclass is NetBankingOptionsFragment, and any
            // other subclass fails with ClassCastException.
            NetBankingOptionsFragment fragment = (NetBankingOptionsFragment) this;

            injector.injectNetBankingOptionsFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper makes views inflated through it see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens if a retained fragment is reattached to a new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            NetBankingOptionsFragment_GeneratedInjector injector =
                    (NetBankingOptionsFragment_GeneratedInjector) generatedComponent();
            NetBankingOptionsFragment fragment = (NetBankingOptionsFragment) this;

            injector.injectNetBankingOptionsFragment(fragment);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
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
