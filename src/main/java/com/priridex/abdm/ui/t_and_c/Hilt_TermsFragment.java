/*
 * Base fragment that hooks Dagger Hilt injection into the lifecycle of TermsFragment. Both
 * onAttach overloads first create a context wrapper once. On the first attach only, they cast the
 * fragment's component to TermsFragment_GeneratedInjector and inject the fragment. The component
 * manager is built lazily under componentLock. Context lookups, layout inflation and the default
 * ViewModel factory all go through Hilt. The state fields are declared at the end but work the
 * same as in the other fragments.
 */
package com.priridex.abdm.ui.t_and_c;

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

public abstract class Hilt_TermsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;


    /**
     * Whether the injector has been injected previously. This lets us have a cheap check that we're only injecting once.
     */
    public boolean injected = false;

    public Hilt_TermsFragment() {
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, because the cached
        // wrapper would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so running both onAttach overloads still performs only
        // one injection.
        if (!injected) {
            injected = true;
            ((TermsFragment_GeneratedInjector) this.generatedComponent()).injectTermsFragment((TermsFragment) this);
        }

    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured together with the wrapper and decides how getContext behaves
            // once the fragment detaches.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // Creates the component manager on first use through componentManager, so the fragment
        // must already be attached when this is called.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get a context wrapper that is tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless Hilt's flag disables the fix; in that case the
        // previously built wrapper keeps being returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The inner null check under the lock ensures that only one FragmentComponentManager is
        // ever created, even when threads race.
        if (lazyComponentManager == null) {
            synchronized (componentLock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return lazyComponentManager;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The same one-time guard as in the Activity overload, so the fragment's fields are
        // injected exactly once.
        if (!injected) {
            injected = true;
            ((TermsFragment_GeneratedInjector) this.generatedComponent()).injectTermsFragment((TermsFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered ViewModels are created by Hilt; any others are delegated to the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily initialized for thread safety.
    public volatile FragmentComponentManager lazyComponentManager;

    /**
     * The lock object for the double-checked creation in componentManager; it is final so every
     * thread synchronizes on the same monitor.
     */
    public final Object componentLock = new Object();

    /**
     * Stays false until ensureContextWrapper runs, so a getContext call before any attach returns
     * null.
     */
    public boolean fragmentGetContextFixDisabled;
}
