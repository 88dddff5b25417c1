/*
 * Base list fragment that plays the same role for MyDoctorsFragment. It lazily creates a
 * FragmentComponentManager, wraps the host context in a component-aware ContextWrapper, and
 * injects fields the first time either onAttach overload runs. The component from componentManager
 * feeds both the injection cast and the view-model factory, which wraps the default one via
 * DefaultViewModelFactories.
 */
package com.priridex.fabric.doctor;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.ui.ListFragmentPlus;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectableListFragment extends ListFragmentPlus implements GeneratedComponentManagerHolder {

    public ContextWrapper fragmentContextWrapper;

    public boolean contextWrapperFixDisabled;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag false, which is its value until the
        // first attach records it.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation under componentLock; the volatile field makes the fully built
        // manager visible to threads that skip the lock.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        // The flag is set before injecting, so whichever attach callback runs second skips
        // injection.
        if (!injected) {
            injected = true;
            ((MyDoctorsFragment_GeneratedInjector) generatedComponent()).injectMyDoctorsFragment((MyDoctorsFragment)this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper surviving from an earlier attach must resolve to the activity now attaching;
        // otherwise this throws with the retained-fragment message.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((MyDoctorsFragment_GeneratedInjector) generatedComponent())
                    .injectMyDoctorsFragment((MyDoctorsFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a fresh context wrapper bound to this fragment
        // rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Built once from the first host context; later attaches reuse it, which is why the
            // same-activity check is needed.
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
