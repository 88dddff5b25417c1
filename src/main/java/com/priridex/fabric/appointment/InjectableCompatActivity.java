/*
 * Uses the same lazy-component and one-time injection pattern as the app-compat base, but extends
 * CompatActivity and writes the injection listener inline as an anonymous class. The listener
 * checks and sets the injected flag, then passes this activity to the injector taken from
 * generatedComponent(), which builds the component manager on its first call.
 */
package com.priridex.fabric.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableCompatActivity extends CompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Double-checked: it is read without the lock, then checked again inside synchronized(lock),
     * and volatile keeps a second reader from seeing a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before the injector is called, so if injection throws, a later context callback does not
     * retry it.
     */
    public boolean injected = false;

    public InjectableCompatActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                if (!injected) {
                    injected = true;
                    // Both casts require the concrete subclass to be AppointmentConfirmationActivity.
                    // Any other subclass throws ClassCastException here.
                    AppointmentConfirmationActivity_GeneratedInjector injector = (AppointmentConfirmationActivity_GeneratedInjector) generatedComponent();
                    AppointmentConfirmationActivity confirmationActivity = (AppointmentConfirmationActivity) InjectableCompatActivity.this;
                    injector.injectAppointmentConfirmationActivity(confirmationActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to DefaultViewModelFactories along with this activity, and
        // returns the factory built from them.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
