/*
 * Base class for the MedicalRegistrationUnverifiedFragment dialog that has Hilt inject its members
 * on attach. The first attach builds a context wrapper from the host context and records the
 * FragmentGetContextFix setting. The injected flag then lets exactly one call reach the injector
 * interface through the component held by the lazily created FragmentComponentManager. getContext,
 * the layout inflater and the ViewModel factory are all redirected to Hilt-aware versions.
 */
package com.priridex.provider.profile.ui;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MedicalRegistrationUnverifiedFragment extends DialogFragment implements
        GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that a thread reading it without the lock sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set to true before injecting, so re-entry or a second onAttach call skips injection.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads the host context via super to avoid the overridden getContext, which would
            // call this method again.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    parentContext, this);
            // Read once alongside the wrapper, so the flag's value stays fixed for later
            // getContext calls.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    // Re-attaching to a different activity is not allowed; injection happens only once.
    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper =
                this.contextWrapper;
        // Throws with this message when the fragment, after being attached to one activity,
        // attaches to another, for example when a retained instance is reused.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Casting the component to the injector interface works because that interface is
            // installed in FragmentComponent.
            injected = true;
            ((MedicalRegistrationUnverifiedFragment_GeneratedInjector) this.generatedComponent())
                    .injectMedicalRegistrationUnverifiedFragment(
                            (MedicalRegistrationUnverifiedFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MedicalRegistrationUnverifiedFragment_GeneratedInjector) this.generatedComponent())
                    .injectMedicalRegistrationUnverifiedFragment(
                            (MedicalRegistrationUnverifiedFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach the host context is null. With the fix enabled getContext
        // returns null, as a plain Fragment would. With it disabled, the stale wrapper is
        // returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone whose context wraps the inflater's own context together with this
        // fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked both outside and inside the lock, so the manager is built once even under
        // concurrent calls.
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
        // Falls back on the factory from the superclass, given to DefaultViewModelFactories along
        // with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
