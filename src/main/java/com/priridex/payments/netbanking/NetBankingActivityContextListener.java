/*
 * Performs member injection for the net-banking activity once its context is available: the
 * activity's generated component is cast to the generated injector, which is then handed the
 * activity cast to NetBankingActivity.
 */
package com.priridex.payments.netbanking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NetBankingActivityContextListener implements OnContextAvailableListener {

  public final NetBankingBaseActivity activity;

  public NetBankingActivityContextListener(NetBankingBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    NetBankingBaseActivity baseActivity = this.activity;
    // Injects the activity only once
    if (!baseActivity.injected) {
      // The flag is set before injecting, so any repeated callback skips injection.
      baseActivity.injected = true;
      ((NetBankingActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectNetBankingActivity((NetBankingActivity) baseActivity);
    }
  }
}
