/*
 * Runs member injection for the in-app messaging activity once the activity has a context. It asks
 * the activity's component for the injector entry point and passes the activity to it. The
 * activity's injected flag makes any later callback do nothing.
 */
package com.priridex.salesforce.in_app_messaging;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_SalesforceInAppMessagingActivity activity;

  public ActivityContextListener(Hilt_SalesforceInAppMessagingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SalesforceInAppMessagingActivity target = activity;
    // Inject the activity's members only once
    if ( !target.injected ) {
      target.injected = true;
      ( (SalesforceInAppMessagingActivity_GeneratedInjector) target.generatedComponent() )
          .injectSalesforceInAppMessagingActivity( (SalesforceInAppMessagingActivity) target )
      ;
    }
  }
}
