package com.priridex.fabric.home.aurora.ui;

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

/**
 * Hilt-generated parent for {@code com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog} which implements dependency
 * injection for the class and provides dependencies to member variables annotated with
 * {@code @Inject}.
 */
public abstract class Hilt_LocationPromptToolTipDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Injection must happen exactly once per instance, even though both onAttach overloads may run
     * and the dialog may re-attach.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * The field is volatile so the unsynchronized read in componentManager() never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Wraps the context and injects the dialog's dependencies once, on the first attach.
     *
     * @param context The Context to which this Fragment has been attached.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the injector runs, so a failed injection is not attempted
            // again on a later attach.
            injected = true;
            ((LocationPromptToolTipDialog_GeneratedInjector) generatedComponent()).injectLocationPromptToolTipDialog(((LocationPromptToolTipDialog) this));
        }
    }

    /**
     * Returns an inflater whose context is wrapped in a {@link ContextWrapper}.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     * @return The {@link LayoutInflater} that will be used by this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a FragmentContextWrapper lets Hilt views inflated in this
        // dialog find the fragment's component.
        return original.cloneInContext(
                   FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // When detached and the context fix is enabled, this returns null to match Fragment. With
        // the fix disabled, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the context wrapper once and reads whether the get-context fix is disabled.
     */
    public final void ensureContextWrapper() {
        // The wrapper is created only on first use and never replaced, so it keeps the first
        // context it saw. contextFixDisabled is read only at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The fast path skips the lock once the manager exists. The check inside the lock keeps
        // concurrent callers from each building one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated view models are built from this fragment's component, and others go to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    /**
     * Same as {@link #onAttach(Context)} except for an {@code @MainThread} {@link Activity}.
     */
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, it must point to this activity. Retaining the dialog across
        // activities makes this check throw.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity
            ,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LocationPromptToolTipDialog_GeneratedInjector) generatedComponent()).injectLocationPromptToolTipDialog(((LocationPromptToolTipDialog) this));
        }
    }
}
