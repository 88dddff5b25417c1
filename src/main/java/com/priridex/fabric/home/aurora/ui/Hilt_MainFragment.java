package com.priridex.fabric.home.aurora.ui;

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

/**
 * Hilt-generated parent for {@code com.priridex.fabric.home.aurora.ui.MainFragment} which implements dependency
 * injection for the class and provides dependencies to member variables annotated with
 * {@code @Inject}.
 */
public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Injection must run once per fragment instance, even though both onAttach overloads may run
     * or the fragment may attach again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * The field is volatile so the double-checked locking in componentManager() publishes a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Wraps the context and injects the fragment's dependencies once, on the first attach.
     *
     * @param context The Context to which this Fragment has been attached.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment(((MainFragment) this));
        }
    }

    /**
     * Returns an inflater whose context is wrapped in a {@link ContextWrapper}.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     * @return The {@link LayoutInflater} that will be used by this {@link Fragment}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see a FragmentContextWrapper, so Hilt views inside it
        // resolve against the fragment's component.
        return original.cloneInContext(
                   FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null like Fragment does, unless the context fix is
        // disabled. In that case the kept wrapper is returned.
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
        // The wrapper is built once and survives detach, so it wraps the first attached context.
        // The fix flag is fixed at that moment.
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
        // The unlocked check avoids synchronizing once the manager exists. The locked check
        // ensures only one manager is ever created.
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
        // Hilt view models are built from this fragment's component, and other view models fall
        // back to the default factory.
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
        // An existing wrapper must belong to the activity now attaching. A retained fragment moved
        // to a new activity fails here.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity
            ,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment(((MainFragment) this));
        }
    }
}
