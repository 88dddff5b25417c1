/*
 * Base activity that holds Hilt injection plumbing. It lazily builds one ActivityComponentManager
 * per instance and exposes that manager's generated component. It also routes default ViewModel
 * creation through Hilt's activity factory. The constructor registers a context-available listener
 * built around this activity and starts with injected set to false.
 */
package com.priridex.payments.netbanking;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class NetBankingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public NetBankingBaseActivity() {
        addOnContextAvailableListener(new NetBankingActivityContextListener(this));
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets a reader that sees a non-null value also
        // see a fully built manager, and the second check under the lock stops two threads from
        // each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public boolean injected;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
