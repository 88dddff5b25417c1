/*
 * Base fragment that injects dependencies into SearchResultFragment; the injector call casts this
 * to that type, so only that subclass can extend it. On attach, it builds a wrapped context once
 * and injects the fragment a single time, using the component from a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out component-aware
 * wrappers, so lookups through them reach this fragment's component. The default view-model
 * factory is replaced by Hilt's fragment factory, which wraps the one from Fragment.
 */
package com.priridex.fabric.search.result;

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

public abstract class Hilt_SearchResultFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with the lock below gives double-checked creation: once the field is set,
     * the outer check skips locking, and the inner check under the lock stops two threads from
     * each building a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read once, when the wrapper is built; it decides whether getContext returns null after the
     * fragment loses its host context.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The check passes if no wrapper exists yet or if the existing wrapper still resolves to
        // this activity; reattaching to a different activity fails the precondition.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchResultFragment_GeneratedInjector) generatedComponent()).injectSearchResultFragment((SearchResultFragment) this);
        }
    }

    /**
     * The wrapper is built only on the first call, so later attaches reuse the context wrapped
     * around the first host.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchResultFragment_GeneratedInjector) generatedComponent()).injectSearchResultFragment((SearchResultFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and the fix is not disabled, returns null; with the fix
        // disabled, the old wrapper is still returned.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware wrapper, so views inflated by this fragment
        // reach its component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
