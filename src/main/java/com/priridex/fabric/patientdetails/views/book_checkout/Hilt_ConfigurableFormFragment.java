/*
 * Gives ConfigurableFormFragment its Hilt injection on a plain androidx Fragment. On the first
 * attach the base context is wrapped for this fragment, and the subclass is injected once via the
 * component held by a lazily created FragmentComponentManager. That wrapper is returned by
 * getContext and used to clone the layout inflater, and view models come from a Hilt-wrapped
 * default factory. The wrapper must exist before injection, which is why both attach overloads
 * build it first.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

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

public abstract class Hilt_ConfigurableFormFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Kept from the first attach; compared against the activity on any later attach.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Created on demand by componentManager and shared by every later call.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the injector to one run even though both attach overloads can fire.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands inflated views the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one supplied by Fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Inner test under the lock prevents a second manager when two threads race past
                // the outer test.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // Passes on first attach because no wrapper exists yet; on re-attach the activity found
        // from the wrapper must be the same object.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Requires this to be a ConfigurableFormFragment for the cast; the flag set just above
            // stops repeat injection.
            this.injected = true;
            ((ConfigurableFormFragment_GeneratedInjector) generatedComponent()).injectConfigurableFormFragment((ConfigurableFormFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When super.onAttach(context) has already reached the Activity overload, this and the
        // block below find nothing left to do.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ConfigurableFormFragment_GeneratedInjector) generatedComponent()).injectConfigurableFormFragment((ConfigurableFormFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Executes only while the wrapper is null, so a re-attach keeps the original wrapper
            // and flag.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, detached means null; with it disabled, the kept wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
