/*
 * Base fragment that hooks Dagger Hilt injection into the lifecycle of SessionTimeoutFragment.
 * Both onAttach overloads wrap the host context once through ensureContextWrapper. On the first
 * attach only, they cast the fragment's component to SessionTimeoutFragment_GeneratedInjector and
 * inject the fragment. componentManager builds a single FragmentComponentManager lazily under
 * componentLock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * context, inflation and ViewModel creation through Hilt. Injection casts this to
 * SessionTimeoutFragment, so only that subclass may extend it.
 */
package com.priridex.abdm.ui.session_timeout;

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

public abstract class Hilt_SessionTimeoutFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Context wrapper handed out by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether the injector has been injected previously. This lets us have a cheap check
     * that we're only injecting once.
     */
    public boolean injected = false;

    // Lazily initialized for thread safety.
    public volatile FragmentComponentManager lazyComponentManager;
    /**
     * Guards the one-time creation of lazyComponentManager; because that field is volatile, later
     * reads can skip the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Set from Hilt's flag when the wrapper is built; while it is false, getContext returns null
     * whenever the fragment is detached.
     */
    public boolean fragmentGetContextFixDisabled;

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to a different activity, because the cached wrapper still refers to
        // the first host and injection would use a stale context.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so if the other onAttach overload also runs for the
        // same attach, it skips injection.
        if (!injected) {
            injected = true;
            ((SessionTimeoutFragment_GeneratedInjector) this.generatedComponent())
                    .injectSessionTimeoutFragment(((SessionTimeoutFragment) this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; later calls keep this first wrapper, which the activity check in
            // onAttach(Activity) relies on.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt-aware context so that views inflated for this fragment
        // see the fragment's component through their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with the fix enabled (flag false)
        // this returns null, and with it disabled the old wrapper is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids locking on every call, and the inner test
        // stops two racing threads from each creating a manager.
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
        if (!injected) {
            injected = true;
            ((SessionTimeoutFragment_GeneratedInjector) this.generatedComponent())
                    .injectSessionTimeoutFragment(((SessionTimeoutFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels registered with Hilt are built by Hilt,
        // while other ViewModels fall back to the fragment's own factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
