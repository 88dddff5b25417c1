/*
 * Gives the profile-completion fragment its dependency injection through a fragment-level
 * component. On the first attach, either onAttach overload casts the fragment to
 * ProfileCompletionQuestionFragment and injects it through the generated injector. That injector
 * comes from a component manager created lazily and only once. getContext and the layout inflater
 * hand out a context wrapper bound to that component, and the default view model factory is passed
 * through Hilt's fragment factory helper. The wrapper is built once and reused, and the injected
 * flag keeps injection to a single run.
 */
package com.priridex.fabric.profilecompletion;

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

public abstract class HiltProfileCompletionFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first need from the host's base context and kept afterwards; the Activity overload
     * of onAttach compares its activity with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read at the same moment as the wrapper; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile together with componentLock so that componentManager() can use double-checked
     * creation without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, from the other overload or a reattach, does
     * not inject twice.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileCompletionQuestionFragment_GeneratedInjector) this.generatedComponent())
                    .injectProfileCompletionQuestionFragment(
                            (ProfileCompletionQuestionFragment) this);
        }
    }
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), the raw host context, because the overridden getContext
            // calls back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper so that views inflated by this
        // fragment resolve against the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if wrapper is used across multiple activities.
        ContextWrapper wrapper = contextWrapper;
        // The wrapper and component are tied to the first activity, so attaching to a different
        // activity fails here instead of reusing stale bindings.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileCompletionQuestionFragment_GeneratedInjector) this.generatedComponent())
                    .injectProfileCompletionQuestionFragment(
                            (ProfileCompletionQuestionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host, this returns null unless the fix is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
