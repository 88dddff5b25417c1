/*
 * Base activity that creates one ActivityComponentManager per instance on first use, exposes its
 * generated component and wraps the default view-model factory with Hilt's activity factory. The
 * constructor registers a listener that injects the activity's members when a context first
 * becomes available, and the contextAvailable flag keeps that to one run.
 */
package com.priridex.fabric.consult.connect.message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FirebaseGalleryBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

	/**
	 * volatile so the double-checked creation below publishes a fully built manager to other
	 * threads.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object lock = new Object();

	/**
	 * Set by the context listener before it injects, so later context callbacks skip injection.
	 */
	public boolean contextAvailable = false;

	public FirebaseGalleryBaseActivity() {
		 this.addOnContextAvailableListener(new FirebaseGalleryContextListener(this));
	}

	/**
	 * Returns a cached or new {@link ActivityComponentManager} instance.
	 */
	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			// The second null check inside the lock stops two threads that both saw null from each
			// creating a manager.
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
