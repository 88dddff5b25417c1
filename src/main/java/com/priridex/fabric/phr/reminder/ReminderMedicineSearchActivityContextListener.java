/*
 * Injects ReminderMedicineSearchActivity through Hilt when its Context becomes available. The
 * injected flag on ReminderMedicineSearchBaseActivity keeps this to one run per instance.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReminderMedicineSearchActivityContextListener implements OnContextAvailableListener {
    public final ReminderMedicineSearchBaseActivity activity;

    public ReminderMedicineSearchActivityContextListener(ReminderMedicineSearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is flipped before the injector call, so a second context callback never
        // re-injects.
        if (!activity.injected) {
            activity.injected = true;
            ((ReminderMedicineSearchActivity_GeneratedInjector) activity.generatedComponent())
                    .injectReminderMedicineSearchActivity((ReminderMedicineSearchActivity) activity);
        }
    }
}
