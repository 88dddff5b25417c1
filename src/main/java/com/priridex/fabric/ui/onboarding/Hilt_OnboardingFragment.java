/*
 * Base fragment that sets up Hilt injection. On first attach it wraps the host context in a Hilt
 * context wrapper, then injects members once. getContext and the layout inflater both hand out
 * that wrapper instead of the raw host context. The component manager is created lazily under a
 * lock, as in the activity base. The wrapper must be tied to one activity for the fragment's whole
 * life.
 */
package com.priridex.fabric.ui.onboarding;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Built from the first non-null host context and then kept. Later attaches must come from the
     * same activity.
     */
    public ContextWrapper contextWrapper;
    
    /**
     * Read from the host context when the wrapper is built. While it is false, getContext returns
     * null whenever the fragment is detached.
     */
    public boolean contextFixDisabled;
    
    public final Object componentManagerLock = new Object();
    
    public boolean injected = false;
    
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into
            // initContextWrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    public final FragmentComponentManager componentManager() {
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
    public final Context getContext() {
        // While detached, super.getContext is null and this returns null. When the fix is
        // disabled, it falls through and hands back the wrapper from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @CallSuper
    @MainThread
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper already exists only after an earlier attach. It must belong to this same
        // activity, otherwise checkState fails because the fragment was retained across hosts.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads share this flag, and the framework's onAttach(Context) can
        // itself call onAttach(Activity). The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((OnboardingFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingFragment(((OnboardingFragment) (this)));
        }
    }
    
    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((OnboardingFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingFragment(((OnboardingFragment) (this)));
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created through this fragment's default factory go through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment see a context wrapper bound to
        // the fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
