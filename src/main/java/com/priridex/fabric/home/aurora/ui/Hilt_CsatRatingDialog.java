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
 * Hilt-generated parent for {@code com.priridex.fabric.home.aurora.ui.CsatRatingDialog} which implements dependency
 * injection for the class and provides dependencies to member variables annotated with
 * {@code @Inject}.
 */
public abstract class Hilt_CsatRatingDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Both onAttach overloads can run for one attach, and a fragment can attach again later. This
     * flag makes injection happen exactly once per instance.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * The field is volatile so the double-checked lock in componentManager() hands other threads a
     * fully constructed manager.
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
            // The flag is set before injecting, so if injection throws, no later attach retries
            // it.
            injected = true;
            ((CsatRatingDialog_GeneratedInjector) generatedComponent()).injectCsatRatingDialog(((CsatRatingDialog) this));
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
        // Views inflated here get a FragmentContextWrapper, which lets Hilt views inside the
        // dialog reach the fragment's component.
        return original.cloneInContext(
                   FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null as Fragment does, unless the context fix is disabled.
        // In that case the kept wrapper is returned.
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
        // The wrapper is built once and kept across detach, so it always wraps the first attached
        // context. The fix flag is read only at that moment.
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
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, stops two threads from each creating a manager.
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
        // Hilt view models get their dependencies from the fragment's component, and other view
        // models fall back to the default factory.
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
        // The kept wrapper must belong to this same activity. A retained dialog re-attached to a
        // new activity fails here instead of using a stale context.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity
            ,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CsatRatingDialog_GeneratedInjector) generatedComponent()).injectCsatRatingDialog(((CsatRatingDialog) this));
        }
    }
}
