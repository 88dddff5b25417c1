/*
 * Injects MyQueriesWithPaidActivity's fields once its Context is ready, taking the injector from
 * the base activity's component.
 */
package com.priridex.fabric.consult.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyQueriesWithPaidActivityInjectListener implements OnContextAvailableListener
{
    public final HiltMyQueriesWithPaidActivity activity;

    public MyQueriesWithPaidActivityInjectListener(HiltMyQueriesWithPaidActivity activity)
      {
        this.activity = activity;
      }

    @Override
    public final void onContextAvailable(Context context)
      {
        HiltMyQueriesWithPaidActivity hiltMyQueriesWithPaidActivity  = activity;
        // Because injected is set before the inject call, a repeated callback, or one that failed
        // partway, never injects again; the downcast requires the concrete paid activity.
        if (!hiltMyQueriesWithPaidActivity.injected)
          {
            hiltMyQueriesWithPaidActivity.injected = true;
            ((MyQueriesWithPaidActivity_GeneratedInjector)hiltMyQueriesWithPaidActivity.generatedComponent())
                    .injectMyQueriesWithPaidActivity((MyQueriesWithPaidActivity)hiltMyQueriesWithPaidActivity);
          }
      }
}
