/*
 * Adds Hilt injection on top of the project's BottomSheetDialogFragment for
 * BpsV4PatientListBottomSheetFragment. Attaching builds a context wrapper tied to this fragment,
 * then injects the subclass once from the component held by a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapper, and the
 * default view-model factory goes through Hilt. The wrapper is created from super.getContext(), so
 * it can only be built once super.onAttach has run.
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

import com.priridex.fabric.phr.selfupload.misc.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BpsV4PatientListBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapper from the first attach; the Activity overload uses it to detect a move to
     * another activity.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Written once under the lock but read without it, which is why it is volatile.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Injection flag shared by both attach overloads.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Applies to every view this sheet inflates, so those views get the wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass default factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    // Created only under the lock and only if still null, so all callers share one
                    // manager.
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
        // findActivity resolves the activity behind the saved wrapper; a different instance from
        // the one attaching makes checkState throw with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The cast requires the subclass type; the flag set just above keeps the injector from
            // running again.
            this.injected = true;
            ((BpsV4PatientListBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBpsV4PatientListBottomSheetFragment((BpsV4PatientListBottomSheetFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // A no-op when the superclass has already dispatched to the Activity overload.
        if (!this.injected) {
            this.injected = true;
            ((BpsV4PatientListBottomSheetFragment_GeneratedInjector) generatedComponent()).injectBpsV4PatientListBottomSheetFragment((BpsV4PatientListBottomSheetFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // Both the wrapper and the flag come from the first base context seen.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this returns null when the fix flag is false, and the stored wrapper
        // otherwise.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
