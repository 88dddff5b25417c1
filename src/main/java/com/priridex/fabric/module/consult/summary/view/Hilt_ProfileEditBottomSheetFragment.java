/*
 * Base bottom-sheet dialog fragment that ties ProfileEditBottomSheetFragment to Hilt, with the
 * same wrapping and one-time injection steps as a plain fragment. The first onAttach call wraps
 * the host context and injects members; getContext and onGetLayoutInflater then hand out that
 * wrapped context, and default ViewModels are created through Hilt's fragment factory.
 */
package com.priridex.fabric.module.consult.summary.view;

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

public abstract class Hilt_ProfileEditBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean componentInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Does its work only while the wrapper is null, so repeated calls from attach and getContext
     * are cheap and keep the first wrapper.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the framework context is gone; null is returned unless the get-context-fix
        // flag captured at wrap time is true.
        if (super.getContext() == null && !componentInjected) {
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
    public final FragmentComponentManager componentManager() {
        // One manager per fragment, built under componentLock the first time generatedComponent
        // needs it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Checked before injecting so the Activity overload, if it also runs, does not inject a
        // second time.
        if (!injected) {
            injected = true;
            ((ProfileEditBottomSheetFragment_GeneratedInjector) generatedComponent()).injectProfileEditBottomSheetFragment((ProfileEditBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated sheet views receive a context wrapper bound to this fragment rather than the
        // bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Fails if the fragment was already wrapped for a different activity, as happens when a
        // retained fragment is reattached to a new host.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ProfileEditBottomSheetFragment_GeneratedInjector) generatedComponent()).injectProfileEditBottomSheetFragment((ProfileEditBottomSheetFragment) this);
        }
    }
}
