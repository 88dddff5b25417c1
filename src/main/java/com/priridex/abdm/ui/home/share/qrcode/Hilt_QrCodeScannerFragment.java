/*
 * Base fragment that connects a Hilt fragment component to the Android fragment lifecycle, so that
 * QrCodeScannerFragment gets its injected fields when it is attached. A component manager is
 * created lazily and reached through generatedComponent(). Both onAttach overloads cast that
 * component to QrCodeScannerFragment_GeneratedInjector and inject at most once. The fragment's
 * context is wrapped once by ensureContextWrapper, and getContext and the layout inflater hand out
 * wrapped contexts so views and lookups can reach the fragment component. ViewModels from the
 * default factory are routed through Hilt's fragment factory.
 */
package com.priridex.abdm.ui.home.share.qrcode;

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

public abstract class Hilt_QrCodeScannerFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and then reused; getContext returns this wrapper instead of the host
     * context.
     */
    public ContextWrapper fragmentContextWrapper;

    public final Object lock = new Object();
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected = false;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the fragment's own context has become null.
     */
    public boolean contextFixDisabled;


    public final void ensureContextWrapper() {
        // Runs only while the wrapper is null, so the wrapper and the flag keep the context seen
        // on the first call.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and unless the fix is disabled, null is returned
        // rather than a stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag limits injection to one run per instance, even if both onAttach overloads fire
        // or the fragment is attached again.
        if (!injected) {
            injected = true;
            ((QrCodeScannerFragment_GeneratedInjector) generatedComponent())
                            .injectQrCodeScannerFragment((QrCodeScannerFragment) this);
        }
    }


    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity, because the existing wrapper was built
        // around the first one.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QrCodeScannerFragment_GeneratedInjector) generatedComponent())
                            .injectQrCodeScannerFragment((QrCodeScannerFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
