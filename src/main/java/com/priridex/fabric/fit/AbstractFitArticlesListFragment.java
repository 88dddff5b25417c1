/*
 * Gives FitArticlesListFragment a Hilt fragment component, a component-aware context and one-time
 * injection. On attach, initializeComponentContext wraps the host context once, and the first
 * attach callback casts generatedComponent() to the generated injector and injects. getContext()
 * and onGetLayoutInflater hand out that wrapper, so views and callers resolve against the
 * fragment's component. The component manager is created lazily under componentLock.
 */
package com.priridex.fabric.fit;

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
 * Hilt base of FitArticlesListFragment.
 */
public abstract class AbstractFitArticlesListFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the attach context and kept for the fragment's life; null until the first
     * attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once when the wrapper is built; when true, getContext() keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs only while contextWrapper is null, so later attaches reuse the first wrapper; this is
     * why re-attaching to another activity is rejected below.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, /* fragment = */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached case: with the flag false, a null base context yields null rather than the
        // stale wrapper; with it true, the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads reach this guard; whichever runs first injects, and the flag
        // stops the other from injecting again.
        if (!injected) {
            injected = true;
            ((FitArticlesListFragment_GeneratedInjector) generatedComponent())
                    .injectFitArticlesListFragment((FitArticlesListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component context wrapper so that views inflated by this
        // fragment see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
    }

    @MainThread
    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A Hilt fragment must always be attached to the same activity.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Called after the attach check so that a first attach (wrapper still null) passes the
        // check and then builds the wrapper.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FitArticlesListFragment_GeneratedInjector) generatedComponent())
                    .injectFitArticlesListFragment((FitArticlesListFragment) this);
        }
    }
}
