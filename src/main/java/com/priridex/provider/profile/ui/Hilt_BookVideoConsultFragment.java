/*
 * Base class for BookVideoConsultFragment that has Hilt fill in its members when it attaches. On
 * attach it wraps the host context, then asks the fragment's component to inject the fragment, at
 * most once per instance. The component comes from a manager that componentManager creates lazily.
 * getContext and the layout inflater hand out wrappers tied to this fragment. ViewModel creation
 * goes through Hilt's fragment factory.
 */
package com.priridex.provider.profile.ui;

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

public abstract class Hilt_BookVideoConsultFragment extends Fragment implements
        GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even while the host context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() rather than the override below, because that override calls
            // back into this method and would recurse. The null check means the first attach fixes
            // the wrapper for the life of the instance.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    parentContext, this);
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
        // A first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper's activity is the one now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BookVideoConsultFragment_GeneratedInjector) this.generatedComponent())
                    .injectBookVideoConsultFragment((BookVideoConsultFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Uses the same injected flag as onAttach(Activity), so whichever overload runs first does
        // the only injection.
        if (!injected) {
            injected = true;
            ((BookVideoConsultFragment_GeneratedInjector) this.generatedComponent())
                    .injectBookVideoConsultFragment((BookVideoConsultFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When no host context exists (before attach or after detach), null is returned unless the
        // flag disabled the fix.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds the clone on a wrapper of the inflater's context, so views inflated for this
        // fragment see a context tied to the fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips locking once the manager is set. The second check inside the
        // lock stops two threads that both saw null from creating two managers.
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
        // Passes the superclass factory to DefaultViewModelFactories, and its result becomes this
        // fragment's ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
