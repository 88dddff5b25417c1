/*
 * Supplies Hilt injection for the speciality search fragment. On attach it wraps the host context
 * in a Hilt context wrapper and injects the fragment once. After that, getContext returns the
 * wrapper, and inflated layouts use a wrapper built around the inflater. The component manager is
 * created lazily under a lock, and view models come from Hilt's fragment factory, which wraps the
 * default factory. Both onAttach overloads share the injected flag, the cached wrapper and the
 * context-fix setting.
 */
package com.priridex.fabric.search.omni;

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

public abstract class OmniSpecialitySearchBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused afterwards; getContext returns it in place of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once when the wrapper is built; it decides what getContext returns once the fragment
     * has no host context.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile, so a manager assigned under the lock is visible to the unlocked first check in
     * componentManager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return OmniSpecialitySearchBaseFragment.this.componentManager().generatedComponent();
    }

    /**
     * Does work only while no wrapper exists, so later calls keep the first wrapper and the flag
     * value read at that time.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextFixDisabled false this
        // returns null, while with it true the wrapper from the last attach is returned. Before
        // any attach, with the flag still false, this also returns null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so the host context is set before the wrapper is built from
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        // The flag prevents a second injection when both overloads run or the fragment is attached
        // again.
        if (!injected) {
            injected = true;
            ((OmniSpecialitySearchFragment_GeneratedInjector) generatedComponent()).injectOmniSpecialitySearchFragment((OmniSpecialitySearchFragment) OmniSpecialitySearchBaseFragment.this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                // Re-checked inside the lock so two threads that both saw null do not each create
                // a manager.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper contextWrapper =
                FragmentComponentManager.createContextWrapper(layoutInflater, this);

        // Views inflated by this fragment get a context wrapper built around the inflater, not the
        // bare inflater context.
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = OmniSpecialitySearchBaseFragment.this.contextWrapper;
        // A first attach, with no wrapper yet, always passes. The check fails with the given
        // message when a fragment that already holds a wrapper is attached to a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OmniSpecialitySearchFragment_GeneratedInjector) generatedComponent()).injectOmniSpecialitySearchFragment((OmniSpecialitySearchFragment) OmniSpecialitySearchBaseFragment.this);
        }
    }
}
