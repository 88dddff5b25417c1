/*
 * Base activity that wires Hilt injection for BookAppointmentActivity, which the listener casts
 * this activity to. The constructor registers a listener that injects once the context is
 * available. The component manager is built lazily on first use and backs generatedComponent. View
 * models come from the default factory wrapped by DefaultViewModelFactories.
 */
package com.priridex.fabric.appointment;

import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.core.common.CompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBookAppointmentActivity extends CompatActivity implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager managerInstance;
	public final Object lock = new Object();
	public boolean injected = false;

	public HiltBookAppointmentActivity() {
		addOnContextAvailableListener(new BookAppointmentContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking on lock, with the volatile field, creates exactly one manager
		// even when threads race on first access.
		if (managerInstance == null) {
			synchronized (lock) {
				if (managerInstance == null) {
					managerInstance = new ActivityComponentManager(this);
				}
			}
		}
		return managerInstance;
	}
}
