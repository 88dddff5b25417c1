/*
 * Hilt base set-up for the paid queries screen: the constructor's listener performs one-time field
 * injection when a Context becomes available, using the component from componentManager(), and the
 * default ViewModel factory is Hilt's activity factory wrapped around the superclass one. The
 * injected flag is read and set by that listener.
 */
package com.priridex.fabric.consult.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMyQueriesWithPaidActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltMyQueriesWithPaidActivity()
      {
        addOnContextAvailableListener(new MyQueriesWithPaidActivityInjectListener(HiltMyQueriesWithPaidActivity.this));
      }

    @Override
    public final Object generatedComponent()
      {
        return componentManager().generatedComponent();
      }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
      {
        return DefaultViewModelFactories.getActivityFactory(HiltMyQueriesWithPaidActivity.this, super.getDefaultViewModelProviderFactory());
      }

    @Override
    public final ActivityComponentManager componentManager()
      {
        // Checked outside and again inside the lock, so concurrent first calls create at most one
        // manager; volatile lets the unlocked read see a fully built instance.
        if(componentManagerInstance == null)
            synchronized (componentManagerLock)
              {
                if(componentManagerInstance == null)
                    componentManagerInstance = new ActivityComponentManager(HiltMyQueriesWithPaidActivity.this);
              }
        return componentManagerInstance;
      }
}
