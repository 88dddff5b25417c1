/*
 * Provides Hilt injection for BpsV4SlotsBottomSheet on top of Material's
 * BottomSheetDialogFragment. When the sheet attaches, a context wrapper bound to it is built once,
 * and the subclass is injected from the component that a lazily created FragmentComponentManager
 * supplies. Inflated views and getContext callers receive that wrapper, while view models are made
 * by a Hilt-wrapped default factory. Injection depends on the wrapper being in place, so
 * initializeComponentContext always precedes the injector call.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BpsV4SlotsBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first base context and kept; a re-attach to a different activity is rejected
     * in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Stays null until componentManager is first called.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so a second attach callback skips the injector.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the fragment-bound wrapper, so anything inflated for this sheet sees
        // it as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is handed to Hilt rather than replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Double-checked locking: the inner test stops a second manager from being created
                // by a thread that waited on the lock.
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
        // A null wrapper means first attach and passes; otherwise the attaching activity must be
        // the one found behind the wrapper.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Casting this to BpsV4SlotsBottomSheet only succeeds when that is the object's real
            // class.
            this.injected = true;
            ((BpsV4SlotsBottomSheet_GeneratedInjector) generatedComponent()).injectBpsV4SlotsBottomSheet((BpsV4SlotsBottomSheet) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the Activity overload's work, which super.onAttach(context) may already have
        // triggered; the null and flag checks make the repeat harmless.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BpsV4SlotsBottomSheet_GeneratedInjector) generatedComponent()).injectBpsV4SlotsBottomSheet((BpsV4SlotsBottomSheet) this);
        }
    }

    public final void initializeComponentContext() {
        // A later attach leaves the first wrapper and flag unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached sheet yields null unless the fix is disabled; then the kept wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
