/*
 * Triggers Hilt injection of RxSetting once its Context is available, guarded by the injected flag
 * in RxSettingBaseActivity so it runs once.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RxSettingActivityContextListener implements OnContextAvailableListener {
    public final RxSettingBaseActivity activity;

    public RxSettingActivityContextListener(RxSettingBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag first makes any further context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            ((RxSetting_GeneratedInjector) activity.generatedComponent())
                    .injectRxSetting((RxSetting) activity);
        }
    }
}
