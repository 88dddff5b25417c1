/*
 * Adds Hilt injection to CouponListFragment on a plain androidx Fragment. The first attach creates
 * a context wrapper bound to this fragment, after which the subclass is injected once through the
 * component from a lazily made FragmentComponentManager. getContext and inflated views use that
 * wrapper, and the default view-model factory is wrapped by Hilt. Since the wrapper is built from
 * super.getContext(), each attach overload calls super.onAttach before anything else.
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

public abstract class Hilt_CouponListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, then reused; a later attach must belong to the same activity.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile makes the unlocked read in componentManager see a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Never reset, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives each view inflated for this fragment the wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second test inside the lock so a waiting thread does not replace an existing
                // manager.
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
        // A different activity behind an existing wrapper makes checkState throw before any
        // injection.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The cast of this succeeds only for a CouponListFragment; the flag is set first so
            // the injector runs once.
            this.injected = true;
            ((CouponListFragment_GeneratedInjector) generatedComponent()).injectCouponListFragment((CouponListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Finds the work done already if super.onAttach(context) went through the Activity
        // overload.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CouponListFragment_GeneratedInjector) generatedComponent()).injectCouponListFragment((CouponListFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Both values come from the first base context and are not refreshed later.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null after detach unless the fix is disabled, in which case the stored wrapper
        // comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
