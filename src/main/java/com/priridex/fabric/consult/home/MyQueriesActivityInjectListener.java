/*
 * Context-available callback that performs field injection for MyQueriesActivity through the base
 * activity's component.
 */
package com.priridex.fabric.consult.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyQueriesActivityInjectListener implements OnContextAvailableListener
{
    public final HiltMyQueriesActivity activity;

    public MyQueriesActivityInjectListener(HiltMyQueriesActivity activity)
      {
        this.activity = activity;
      }

    @Override
    public final void onContextAvailable(Context context)
      {
        HiltMyQueriesActivity hiltMyQueriesActivity = activity;
        // The flag is set before injecting, so a repeated callback never injects twice; the cast
        // requires the instance to be a MyQueriesActivity.
        if (!hiltMyQueriesActivity.injected)
          {
            hiltMyQueriesActivity.injected = true;
            ((MyQueriesActivity_GeneratedInjector) hiltMyQueriesActivity.generatedComponent())
                    .injectMyQueriesActivity((MyQueriesActivity) hiltMyQueriesActivity);
          }
      }
}
