/*
 * Schedules, cancels and shows the paid consult retargeting reminder, and stores payment retry
 * data for later reuse. attachRetargetReminder sets one alarm 15 minutes ahead that broadcasts to
 * ConsultationReminderAlarmReceiver. The receiver then calls setProblemAreaId and
 * showNotification, which builds the notification from the title, body and screen name saved
 * earlier through the setters. Scheduling and cancelling also enable and disable the receiver
 * component. Shared state lives under PreferenceUtils keys, so separate instances see the same
 * values; only problemAreaId is per instance.
 */
package com.priridex.fabric.module.consult.paid;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.misc.AppIndexSlug;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;
import com.priridex.fabric.module.consult.model.PaymentSummaryBundle;
import com.priridex.fabric.module.consult.network.entity.FeeSplit;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class RetargetSchedulerHelper {

    /**
     * Serves as the alarm PendingIntent request code, the notification PendingIntent request code
     * and the notification id, so each new reminder or notification replaces the previous one.
     */
    public static final int RETENTION_REMINDER_REQUEST_CODE = 100;

    public final Context context;
    public final AlarmManager alarmManager;
    public final PreferenceUtils preferenceUtils;
    /**
     * The only per-instance state; createReminderIntent callers and showNotification read it, and
     * a new instance starts at 0.
     */
    public int problemAreaId;
    public final HomeNavigator homeNavigator;

    @Inject
    public RetargetSchedulerHelper(@ApplicationContext Context context,
                                   final HomeNavigator homeNavigator) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        preferenceUtils = new PreferenceUtils(context);
        this.homeNavigator = homeNavigator;
    }

    /**
     * The problem area id travels as an extra. PendingIntent matching ignores extras, so every
     * call with request code 100 and this action refers to the same PendingIntent.
     * FLAG_UPDATE_CURRENT replaces its extras with the newest id.
     */
    public PendingIntent createReminderIntent(int problemAreaId) {
        Intent intent = new Intent(context, ConsultationReminderAlarmReceiver.class);
        intent.setAction(ConsultationReminderAlarmReceiver.ACTION_RETARGET_ALARM);
        intent.putExtra("problem_area_id", problemAreaId);
        return PendingIntent.getBroadcast(context, RETENTION_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Schedules the reminder 15 minutes from now after a throttle check against the last stored
     * scheduling time, then records the new time.
     */
    public void attachRetargetReminder(int problemAreaId) {
        // 900 seconds converted to minutes gives 15, which serves both as the first threshold
        // below and as the alarm delay.
        long interval = TimeUnit.SECONDS.toMinutes(900L);
        this.problemAreaId = problemAreaId;
        String date = preferenceUtils.getStringPreference("extra_retarget_date",
                "");
        // Remote Config value used as a second threshold, passed as-is to isTimeInMinLessThan.
        final long remindAfter = FirebaseRemoteConfig.getInstance().getLong("consult_retargeting_notification_interval");
        boolean isTimeInIntervalLessThanInit = ConsultDateUtils.isTimeInMinLessThan(date, interval);
        boolean isTimeInIntervalLessThanInitCurrent = ConsultDateUtils.isTimeInMinLessThan(date, remindAfter);
        // Skips scheduling only when the 15-minute check is false and the remote-value check is
        // true; every other combination goes on to reschedule.
        if (!isTimeInIntervalLessThanInit && isTimeInIntervalLessThanInitCurrent) {
            return;
        }

        // A separate helper does the cancelling and builds the PendingIntent. Its problemAreaId
        // starts at 0, which does not affect matching because extras are not compared. The
        // explicit argument passed to createReminderIntent below carries the real id.
        final RetargetSchedulerHelper retargetSchedulerHelper = new RetargetSchedulerHelper(context, homeNavigator);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the minute step changes the time, giving now plus 15 minutes.
        calendar.add(Calendar.HOUR_OF_DAY, 0);
        calendar.add(Calendar.MINUTE, (int) interval);
        calendar.add(Calendar.SECOND, 0);

        // Cancels any earlier alarm first; this also disables the receiver component, which is why
        // the enable step below must come after it.
        retargetSchedulerHelper.cancelReminder();

        ComponentName receiver = new ComponentName(context, ConsultationReminderAlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Re-enables the receiver so the alarm broadcast can be delivered; DONT_KILL_APP keeps the
        // running app alive during the change.
        if (context.getPackageManager().getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        // When DeviceUtils.hasS() holds, an exact alarm is used only if canScheduleExactAlarms
        // allows it; otherwise the inexact set() still schedules the reminder.
        if (DeviceUtils.hasS()) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), retargetSchedulerHelper.createReminderIntent(problemAreaId));
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), retargetSchedulerHelper.createReminderIntent(problemAreaId));
            }
        } else {
            // Without that check, an exact alarm that may fire in idle mode is set directly.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), retargetSchedulerHelper.createReminderIntent(problemAreaId));
        }

        // Recorded only after scheduling, so an early return above leaves the previous date in
        // place for the next check.
        preferenceUtils.set("extra_retarget_date", ConsultDateUtils.getFormatTodayHHmmss());

    }

    /**
     * Disables the receiver if it is enabled or in its default state, then cancels both the alarm
     * and the PendingIntent. While the receiver is disabled, it gets no broadcasts until
     * attachRetargetReminder enables it again.
     */
    public void cancelReminder() {
        ComponentName receiver = new ComponentName(context, ConsultationReminderAlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        int status = context.getPackageManager().getComponentEnabledSetting(receiver);

        if (status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                status == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        PendingIntent pendingIntent = createReminderIntent(problemAreaId);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well means the next createReminderIntent builds a fresh
        // one instead of updating this one.
        pendingIntent.cancel();
    }

    /**
     * Pass RETENTION_REMINDER_REQUEST_CODE to remove the retarget notification, since
     * showNotification posts it under that id.
     */
    public void clearNotificationFor(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * The receiver calls this before showNotification so that the notification's target carries
     * the alarm's id.
     */
    public void setProblemAreaId(int problemAreaId) {
        this.problemAreaId = problemAreaId;
    }

    /**
     * Stored in preferences so that showNotification, even on another instance, can read it; an
     * unset title shows as an empty string.
     */
    public void setNotificationTitle(final String title) {
        preferenceUtils.set("extra_retarget_title", title);
    }

    public void setNotificationBody(final String body) {
        preferenceUtils.set("extra_retarget_body", body);
    }

    /**
     * Builds the notification from the stored title and body. Its back stack is the main activity,
     * then ConsultHomeActivity with problem-details and attribution extras. It is posted under id
     * 100, replacing any earlier retarget notification.
     */
    public void showNotification() {
        // Sound
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notification.channel.chats");

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(preferenceUtils.getStringPreference("extra_retarget_title", ""));
        // setDefaults(~0) sets every default flag bit; setOnlyAlertOnce stops sound and vibration
        // when a notification already shown under the same id is updated.
        notificationBuilder.setAutoCancel(true)
                .setContentTitle(preferenceUtils.getStringPreference("extra_retarget_title", ""))
                .setContentText(preferenceUtils.getStringPreference("extra_retarget_body", ""))
                .setSmallIcon(R.drawable.ic_status_bar_logo)
                .setColor(ContextCompat.getColor(context, R.color.azure))
                .setSound(defaultSoundUri)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setStyle(bigTextStyle)
                .setDefaults(~0)
                .setOnlyAlertOnce(true);

        Intent appIntent = homeNavigator.getMainActivityIntent(context);
        // FLAG_ACTIVITY_CLEAR_TOP lets an existing main activity in the task be reused, with
        // anything above it cleared.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Keep the home activity as the parent so that back navigation returns to it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(appIntent);
        final Intent intent = new Intent(context, ConsultHomeActivity.class);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("extra_app_index_type", 1));
        bundle.putSerializable("consult_app_index_type", AppIndexSlug.AppIndexConsultType.PROBLEM_DETAILS);

        // Attribution and UTM extras
        bundle.putString("plan", "paid");
        bundle.putString("attribution_source", "Retarget");
        bundle.putString("attribution_campaign", preferenceUtils.getStringPreference("screen_name", ""));
        bundle.putString("attribution_type", "Notification");
        bundle.putString("utm_source", "Retarget");
        bundle.putString("utm_campaign", preferenceUtils.getStringPreference("screen_name", ""));
        // The value set by setProblemAreaId, or 0 on an instance where it was never set.
        bundle.putInt("problem_area_id", problemAreaId);

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        // FLAG_IMMUTABLE fixes the extras, and FLAG_UPDATE_CURRENT makes a repeat notification's
        // PendingIntent carry the latest problem area id and campaign.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(RETENTION_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        // Set explicitly in addition to the builder constructor; the channel must already exist
        // for the notification to appear on Android versions with channels.
        notificationBuilder.setChannelId("notification.channel.chats");
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(RETENTION_REMINDER_REQUEST_CODE, notification);
    }

    /**
     * The stored screen name becomes both attribution_campaign and utm_campaign in the next
     * notification.
     */
    public void setScreenName(String screenName) {
        preferenceUtils.set("screen_name", screenName);
    }

    /**
     * Serializes a new PaymentSummaryBundle to JSON under the pay retry key, replacing any earlier
     * value.
     */
    public void savePaymentSummaryBundleToPreference(final boolean isPaymentRetry,
                                                     final ConsultPaidDoctors.PaidDoctor paidDoctor,
                                                     final String chatId,
                                                     final boolean isFromRayFollowUp,
                                                     final String subscriptionPlanId) {
        PaymentSummaryBundle paymentSummaryBundle = new PaymentSummaryBundle(isPaymentRetry, paidDoctor, chatId, isFromRayFollowUp, subscriptionPlanId);
        String json = new Gson().toJson(paymentSummaryBundle);
        preferenceUtils.set("extra_retarget_pay_retry", json);
    }

    /**
     * Same as the overload above, but for a bundle built by the caller, which can carry fields
     * such as the fee split that the other overload does not take as arguments.
     */
    public void savePaymentSummaryBundleToPreference(final PaymentSummaryBundle paymentSummaryBundle) {
        String json = new Gson().toJson(paymentSummaryBundle);
        preferenceUtils.set("extra_retarget_pay_retry", json);
    }

    /**
     * Rebuilds navigation extras from the stored JSON, returning null when nothing is stored or
     * after clearPaymentSummaryBundlePreference. A stored fee split also sets is_instant to true.
     * A speciality of 0 leaves out problem_area_id; for example, speciality 7 gives
     * problem_area_id 7.
     */
    public Bundle getPaymentSummaryBundleFromPreference() {
        String paymentDataRetry = preferenceUtils.getStringPreference("extra_retarget_pay_retry", "");
        if (!TextUtils.isEmpty(paymentDataRetry)) {
            PaymentSummaryBundle paymentSummaryBundle = new com.google.gson.Gson().fromJson(paymentDataRetry, PaymentSummaryBundle.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_payment_retry", paymentSummaryBundle.isPaymentRetry);
            bundle.putParcelable("paid_doc_object", paymentSummaryBundle.paidDoctor);
            bundle.putString("bundle_thread_id", paymentSummaryBundle.chatId);
            bundle.putBoolean("is_from_ray_follow", paymentSummaryBundle.isFromRayFollowUp);
            bundle.putString("bundle_consultation_plan", paymentSummaryBundle.subscriptionPlanId);

            FeeSplit feeSplit = paymentSummaryBundle.feeSplit;
            if (feeSplit != null) {
                bundle.putParcelable("bundle_problem_area_fee_split", feeSplit);
                bundle.putBoolean("is_instant", true);
            }

            int chatSpeciality = paymentSummaryBundle.speciality;
            if (chatSpeciality != 0) {
                bundle.putInt("problem_area_id", chatSpeciality);
            }

            bundle.putString("bundle_question_text", paymentSummaryBundle.problemDescription);
            return bundle;
        }
        return null;
    }

    public void clearPaymentSummaryBundlePreference() {
        // Stores an empty string rather than removing the key, because the getter treats an empty
        // value as absent and returns null.
        preferenceUtils.set("extra_retarget_pay_retry", "");
    }
}
