/*
 * Base fragment that wraps its host context in a component-aware ContextWrapper and injects
 * ClinicMapFragment fields on attach. Both onAttach overloads build the wrapper before injecting,
 * and the injected flag makes injection happen once per instance. getContext and the layout
 * inflater hand out the wrapper rather than the raw host context.
 */
package com.priridex.fabric.doctor;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.priridex.fabric.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectableFragment extends BaseFragment {

    public ContextWrapper fragmentContextWrapper;
    public boolean contextWrapperFixDisabled;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ClinicMapFragment_GeneratedInjector) generatedComponent()).injectClinicMapFragment((ClinicMapFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the fix flag is still false, so a detached fragment returns
        // null. Once the fix is recorded as disabled, the cached wrapper keeps being returned even
        // after detach.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same activity; attaching again
        // to a different activity fails this check.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are computed once from the first host context and are never
        // reset.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
