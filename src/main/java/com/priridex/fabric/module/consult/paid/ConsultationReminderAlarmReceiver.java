/*
 * Broadcast receiver that turns the retargeting alarm into a notification. It acts only when the
 * intent carries the retarget action and the user is logged in. It then holds a partial wake lock,
 * passes the intent's problem area id to RetargetSchedulerHelper, asks it to show the notification
 * and releases the lock. A null intent, a null action or a logged-out user ends it before any of
 * this.
 */
package com.priridex.fabric.module.consult.paid;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class ConsultationReminderAlarmReceiver extends ConsultationReminderReceiverBase {

    public static final String TAG = "ConsultationReminderAlarmReceiver";

    public static final String ACTION_RETARGET_ALARM = "null.ACTION_RETARGET_ALARM";

    @Inject
    public Lazy<RetargetSchedulerHelper> retargetSchedulerHelper;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs first so that Hilt injection has set retargetSchedulerHelper before it is used
        // below.
        super.onReceive(context, intent);
        boolean userLoggedIn = new PreferenceUtils(context).getBooleanPreference("logged_in", false);
        if (intent == null || intent.getAction() == null || !userLoggedIn) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

            // The 60-second timeout lets the lock expire on its own even if the release below is
            // never reached.
            wakeLock.acquire(TimeUnit.SECONDS.toMillis(60));

            if (ACTION_RETARGET_ALARM.equals(intent.getAction())) {
                // Both get() calls return the same helper because the injected Lazy caches its
                // first value, so showNotification reads the id set here; a missing extra falls
                // back to 22.
                retargetSchedulerHelper.get().setProblemAreaId(intent.getIntExtra("problem_area_id", 22));
                retargetSchedulerHelper.get().showNotification();
            }

            wakeLock.release();
        }
    }
}
