/*
 * Gives UploadOrChooseFragment Hilt injection. It lazily builds one FragmentComponentManager and
 * injects the fragment on its first attach. It also wraps the fragment's Context and
 * LayoutInflater so that lookups made through them resolve against the fragment's component. The
 * casts in both onAttach overloads mean only UploadOrChooseFragment can extend it. getContext,
 * onGetLayoutInflater and the view-model factory all go through the same wrapper and manager.
 */
package com.priridex.fabric.phr.client;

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

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the double-checked creation in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Created once, on the first attach. onAttach(Activity) rejects any later attach to a
     * different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, together with contextWrapper. When it is true, getContext returns the existing
     * wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * When the host is an activity, onAttach(Context) reaches onAttach(Activity) through super.
     * This flag keeps that double path, and any reattach, to a single injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast on a reattach to a different activity, because the existing wrapper and
        // component were built for the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UploadOrChooseFragment_GeneratedInjector) this.generatedComponent())
                    .injectUploadOrChooseFragment((UploadOrChooseFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UploadOrChooseFragment_GeneratedInjector) this.generatedComponent())
                    .injectUploadOrChooseFragment((UploadOrChooseFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, like the base class, unless the fix flag is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check, outside the lock, skips locking once the manager exists. The second
        // check, inside the lock, stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }


    /**
     * Both onAttach overloads and getContext call this. The null check makes it one-time setup, so
     * later calls keep the first wrapper and flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
