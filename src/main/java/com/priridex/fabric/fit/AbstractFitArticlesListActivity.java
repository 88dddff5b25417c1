/*
 * Gives FitArticlesListActivity its Hilt component and one-time field injection. The constructor
 * registers a FitArticlesListContextListener. When a context is available, that listener injects
 * through generatedComponent() and marks injected first. The component manager is created lazily
 * under componentLock. The default view-model factory is wrapped by Hilt's activity factory.
 */
package com.priridex.fabric.fit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Hilt base of FitArticlesListActivity.
public abstract class AbstractFitArticlesListActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the double null check in componentManager() so other threads never see a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true by FitArticlesListContextListener just before injecting, which keeps injection
     * to a single run.
     */
    public boolean injected = false;

    public AbstractFitArticlesListActivity() {
        addOnContextAvailableListener(new FitArticlesListContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
