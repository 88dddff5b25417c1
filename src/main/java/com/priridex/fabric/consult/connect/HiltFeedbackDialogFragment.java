/*
 * Base fragment that gives ChatDialogActivity.FeedbackDialogFragment Hilt injection. On attach it
 * builds a context wrapper around the host context, then injects the fragment once through the
 * component supplied by the lazily created FragmentComponentManager. getContext and the layout
 * inflater both hand out that wrapper instead of the raw context, so anything inflated or resolved
 * from the fragment sees its component.
 */
package com.priridex.fabric.consult.connect;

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

public abstract class HiltFeedbackDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
    
    /**
     * ensureContext creates this on the first attach and it is kept afterwards; it is null until
     * then.
     */
    public ContextWrapper contextWrapper;

    /**
     * Looked up once along with the wrapper; when true, getContext keeps returning the wrapper
     * even after the fragment is detached.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for the same attach, so the flag makes injection happen
        // once.
        if (!injected) {
            injected = true;
            ((ChatDialogActivity_FeedbackDialogFragment_GeneratedInjector) generatedComponent()).injectChatDialogActivity_FeedbackDialogFragment(
                    (ChatDialogActivity.FeedbackDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper built from it, so views inflated for this fragment
        // get the fragment's component context.
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is reattached to a different activity than the one its wrapper was
        // built from, since the wrapper is never rebuilt.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((ChatDialogActivity_FeedbackDialogFragment_GeneratedInjector) generatedComponent()).injectChatDialogActivity_FeedbackDialogFragment(
                    (ChatDialogActivity.FeedbackDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, the superclass context is null and null is returned, unless the fix is
        // disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
