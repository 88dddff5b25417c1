/*
 * Runs reminder work on the single worker thread of an IntentService. The static starters wrap a
 * Bundle in an Intent carrying one of six actions, and onHandleIntent sends each one to
 * ReminderManager scheduling, alarm display, recording a notification button press, or a profile
 * sync. A fired alarm becomes either an inbox notification or the AlarmActivity, chosen by the
 * pop-up preference and the screen state. The notification's skip, snooze and taken buttons send
 * actionclick intents back into this same service. Those clicks update today's adherence rows and
 * trigger an adherence sync, or, for snooze, set a new exact alarm to ReminderScheduleReceiver.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.text.TextUtils;
import android.widget.Toast;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.notification.NotificationChannels;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.entity.ReminderAdherence;
import com.priridex.fabric.entity.appointment.Records;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.PhrWorker;
import com.priridex.fabric.sync.SyncHelper;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper;
import com.priridex.fabric.phr.reminder.alarm.AlarmActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;

/**
 * IntentService handles one intent at a time on one background thread, so the handlers below run
 * in order and may block on the database and content resolver.
 */
public class ReminderSchedulerService extends IntentService {

    /**
     * Schedules the alarm for one reminder; the bundle must be non-null and should hold
     * reminder_local_id, or scheduleAlarm does nothing.
     */
    public static void startScheduleAlarm(Context context, Bundle args) {
        Intent intent = new Intent(context, ReminderSchedulerService.class);
        intent.putExtras(args);
        intent.setAction("com.priridex.fabric.action.scheduleAlarm");
        context.startService(intent);
    }

    /**
     * Reschedules today's alarms; args may be null, and its reminder_clear flag then defaults to
     * false.
     */
    public static void startScheduleToday(Context context, Bundle args) {
        Intent intent = new Intent(context, ReminderSchedulerService.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.setAction("com.priridex.fabric.action.scheduleAlarm.today");
        context.startService(intent);
    }

    /**
     * startWakefulService holds a partial wake lock, which onHandleIntent releases only after
     * scheduleNextDay has finished.
     */
    public static void startScheduleNextDay(Context context, WakefulBroadcastReceiver wakeFulHelper, Bundle args) {

        Intent intent = new Intent(context, ReminderSchedulerService.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.setAction("com.priridex.fabric.action.scheduleAlarm.nextday");
        WakefulBroadcastReceiver.startWakefulService(context, intent);
    }

    /**
     * Delivers a fired alarm whose bundle carries alarm_time_id and alarm_snooze_count; the wake
     * lock taken here is released once showAlarm returns.
     */
    public static void startShowAlarm(Context context, WakefulBroadcastReceiver wakeFulHelper, Bundle args) {
        Intent intent = new Intent(context, ReminderSchedulerService.class);
        intent.putExtras(args);
        intent.setAction("com.priridex.fabric.action.showAlarm");
        WakefulBroadcastReceiver.startWakefulService(context, intent);
    }

    /**
     * Syncs the health profile on this service's worker thread (SyncHelper.syncProfile); the
     * bundle's sync_status_result_receiver, if any, is told the outcome (3 synced, 4 failed).
     */
    public static void syncProfile(Context context, Bundle args) {
        Intent intent = new Intent(context, ReminderSchedulerService.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.setAction("com.priridex.fabric.action.syncProfile");
        context.startService(intent);
    }

    /**
     * Records a notification button press; the bundle comes from createActionIntent and must be
     * non-null.
     */
    public static void startActionClick(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ReminderSchedulerService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.actionclick");
        context.startService(intent);
    }

    /**
     * The notification a reminder worker shows while it runs in the foreground (expedited work).
     */
    public static Notification createEmptyNotification(Context context) {
        return new NotificationCompat.Builder(context, NotificationChannels.CHANNEL_ID_RUNNING_SERVICES)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setContentTitle(context.getString(R.string.medicine_alarm_notification_title))
                .build();
    }

    /**
     * The name passed to super names the IntentService worker thread.
     */
    public ReminderSchedulerService() {
        super("ReminderSchedulerService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super call queues the intent for onHandleIntent; START_STICKY asks the system to
        // recreate the service after it is killed, and a null intent can then arrive.
        super.onStartCommand(intent, flags, startId);
        return Service.START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The intent is null when the system restarts the sticky service, and nothing is done
        // then.
        if (intent != null) {
            final String action = intent.getAction();

            if ("com.priridex.fabric.action.showAlarm".equals(action)) {
                showAlarm(intent.getExtras());
                // The wake lock is released only after showAlarm, so the device stays awake while
                // the notification or activity is being started.
                ReminderScheduleReceiver.completeWakefulIntent(intent);
            } else if ("com.priridex.fabric.action.scheduleAlarm".equals(action)) {
                // The scheduler state written is 0 for single-reminder and today scheduling and 1
                // for next-day scheduling.
                PhrUtils.setSchedulerState(getApplicationContext(), 0);
                scheduleAlarm(intent.getExtras());
            } else if ("com.priridex.fabric.action.scheduleAlarm.today".equals(action)) {
                PhrUtils.setSchedulerState(getApplicationContext(), 0);
                scheduleToday(intent.getExtras());
            } else if ("com.priridex.fabric.action.scheduleAlarm.nextday".equals(action)) {
                PhrUtils.setSchedulerState(getApplicationContext(), 1);
                scheduleNextDay();
                ReminderScheduleReceiver.completeWakefulIntent(intent);
            } else if ("com.priridex.fabric.action.actionclick".equals(action)) {
                handleActionClick(intent.getExtras());
            } else if ("com.priridex.fabric.action.syncProfile".equals(action)) {
                new SyncHelper(getApplicationContext()).syncProfile(intent.getExtras());

            }
        }
    }

    /**
     * Updating db for reminder action performed
     *
     * @param args -containing the status of the reminder notification.
     */
    private void handleActionClick(Bundle args) {

        // Null args leave both the notification and the database untouched.
        if (args != null) {
            ArrayList<String> reminderNameList = args.getStringArrayList("reminder_name_list");
            EventParams eventParams = new EventParams();
            EventTracker.addDefaultParams(eventParams, getApplicationContext());
            eventParams.put(getResources().getString(R.string.PROP_REMINDER_ACTION_SOURCE), getResources().getString(R.string.VALUE_SOURCE_ALARM));
            eventParams.putList(getResources().getString(R.string.PROP_REMINDER_NAME), reminderNameList);
            // Action type 1 is taken, 2 is skip and 3 is snooze, matching the codes
            // postNotification gives createActionIntent; -1 or any other value only sends the
            // analytics event.
            int arg_reminder_action_type = args.getInt("arg_reminder_action_type", -1);
            int al_timeid = args.getInt("alarm_time_id", -1);
            int alarm_snooze_count = args.getInt("alarm_snooze_count", -1);
            int notification_id = args.getInt("alarm_notification_id", -1);
            // Cancelling by id removes the notification whichever button was pressed, snooze
            // included.
            if (notification_id > -1) {
                NotificationManager nm = (NotificationManager) getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notification_id);
            }
            if (al_timeid > -1) {
                ReminderManager rm = new ReminderManager(getApplicationContext());
                // Time ids are minutes since midnight, so every reminder sharing that minute is
                // updated together.
                List<String> reminderId = rm.getReminderIdByTime("" + al_timeid);
                ContentValues cv = null;
                // Only taken and skip build ContentValues; snooze leaves cv null, so no adherence
                // row changes below.
                switch (arg_reminder_action_type) {

                    case 1:
                        cv = new ContentValues();
                        cv.put("status", 1);
                        eventParams.put(getResources().getString(R.string.PROP_REMINDER_ACTION_TYPE), getResources().getString(R.string.VALUE_TAKEN));
                        break;

                    case 2:
                        cv = new ContentValues();
                        cv.put("status", 0);
                        eventParams.put(getResources().getString(R.string.PROP_REMINDER_ACTION_TYPE), getResources().getString(R.string.VALUE_SKIP));
                        break;

                    case 3:
                        Intent intent = new Intent(getApplicationContext(),
                                ReminderScheduleReceiver.class);
                        intent.setAction("action_reminder_notification");

                        intent.putExtra("alarm_time_id", al_timeid);
                        // The count rises by one per snooze, and postNotification stops offering
                        // snooze once the delivered count reaches 1.
                        intent.putExtra("alarm_snooze_count", alarm_snooze_count + 1);
                        // The snooze delay in minutes is 5 unless set. For example, pressing
                        // snooze at 08:03 with the default sets the alarm for 08:08: the delay is
                        // counted from the current clock time, not from the reminder time.
                        int delay = FabricApplication.getSharedPreference(getApplicationContext()).getInt("snooze timing", 5);
                        int alarmHrs = al_timeid / 60;
                        int alarmMin = al_timeid % 60;
                        Calendar alarmTime = Calendar.getInstance();
                        alarmTime.setTimeInMillis(new Date().getTime());
                        alarmTime.add(Calendar.MINUTE, delay);
                        AlarmManager am = (AlarmManager) getSystemService(MainActivity.ALARM_SERVICE);

                        // The request code is the time id, so snoozing the same reminder time
                        // again replaces the pending alarm instead of adding a second one.
                        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), al_timeid, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        // setExactAndAllowWhileIdle fires even in Doze on API 23+, setExact keeps
                        // the time exact on API 19+, and plain set is used below that.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
                        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                            am.setExact(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
                        } else {
                            am.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
                        }
                        // The toast is posted to the main thread, since this method runs on the
                        // IntentService worker thread.
                        showToast(getString(R.string.snooze_message, delay));
                        eventParams.put(getResources().getString(R.string.PROP_REMINDER_ACTION_TYPE), getResources().getString(R.string.VALUE_SNOOZE));
                        break;
                }
                // The event is tracked before any update, for every action type, snooze included.
                Analytics.trackEvent(getResources().getString(R.string.EVENT_ADHERENCE_CHANGED), eventParams.build());
                if (reminderId != null && cv != null) {
                    // Locale.US keeps the date digits ASCII for the yyyy-MM-dd match against the
                    // date column.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String[] selectionArgs = {"", al_timeid + "", sdf.format(new Date())};
                    // is_sync 0 marks each updated row as pending upload for the adherence sync
                    // triggered after the loop.
                    cv.put("is_sync", 0);
                    for (String reminder_id : reminderId) {
                        // One array is reused, and only the reminder id changes between updates.
                        selectionArgs[0] = reminder_id;
                        getApplicationContext().getContentResolver().update(
                                ReminderAdherence.Adherence.CONTENT_URI, cv,
                                "local_reminder_id=? AND time=? AND date=?",
                                selectionArgs);

                    }
                    PhrWorker.triggerAdherenceSync(getApplicationContext());
                }
            }
        }
    }

    /**
     * Schedules the alarm for the reminder with the given local id
     *
     * @param args containing the reminder local id
     */
    void scheduleAlarm(Bundle args) {
        // An empty or missing id turns this into a no-op apart from creating the manager.
        String reminderLocalId = "";
        if (args != null) {
            reminderLocalId = args.getString("reminder_local_id", reminderLocalId);
        }

        ReminderManager rm = new ReminderManager(getApplicationContext());
        try {
            if (!TextUtils.isEmpty(reminderLocalId)) {
                // Schedules from the current time; an invalid recurrence rule is only logged.
                rm.setReminderById(reminderLocalId, (new Date()).getTime(), true);
            }
        } catch (InvalidRecurrenceRuleException e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules today's alarms, passing on the clear_status flag
     *
     * @param args contain boolean clear_status
     */
    void scheduleToday(Bundle args) {

        boolean clear_status = false;
        if (args != null) {
            clear_status = args.getBoolean("reminder_clear", clear_status);
        }

        ReminderManager rm = new ReminderManager(getApplicationContext());
        rm.setReminderForToday(clear_status);
    }

    /**
     * Schedules the alarms for the next day
     */
    void scheduleNextDay() {
        ReminderManager rm = new ReminderManager(getApplicationContext());
        rm.setReminderForNextDay();
    }

    /**
     * The alarm is ignored unless it fires within a minute of its reminder time or has been snoozed.
     * Depending on the popup setting, either a notification is posted or the AlarmActivity is started.
     *
     * @param args containing the alarm_time_id and the snooze_count
     */
    void showAlarm(Bundle args) {
        if (args != null) {
            // Missing keys default to -1; the snooze path in handleActionClick sends a count one
            // above the one it received.
            int al_timeid = args.getInt("alarm_time_id", -1);
            int alarm_snooze_count = args.getInt("alarm_snooze_count", -1);
            Calendar nowCal = Calendar.getInstance();
            // Gives the minutes elapsed since the reminder time. For example, a 08:00 reminder has
            // time id 480: at 08:01 the value is 481 - 480 = 1, so the alarm is shown, while at
            // 08:02 it is 2 and the alarm is dropped unless it was snoozed.
            int nowTime = nowCal.get(Calendar.HOUR_OF_DAY) * 60
                    + nowCal.get(Calendar.MINUTE) - al_timeid;
            if (al_timeid >= -1
                    && ((nowTime >= 0 && nowTime <= 1) || alarm_snooze_count > -1)) {
                ReminderManager rm = new ReminderManager(getApplicationContext());
                // The returned ids drive the notification query; when none come back, nothing is
                // shown.
                List<String> ids = rm.refreshTakenReminder("" + al_timeid);
                if (ids != null && ids.size() > 0) {
                    if (shouldPostNotification()) {
                        postNotification(alarm_snooze_count, al_timeid, ids);
                    } else {
                        startAlarmActivity(args);
                    }
                }
            }
        }
    }

    /**
     * Posts an inbox style notification listing the due drugs, with skip, snooze and taken actions.
     */
    @SuppressWarnings("deprecation")
    private void postNotification(int alarm_snooze_count, int al_timeid, List<String> ids) {

        String selection = "";
        // A random id lets several reminder times have notifications at once; it is passed into
        // each action so the pressed button can cancel this notification.
        int notification_id = Math.abs(new Random().nextInt());
        if (ids != null && !ids.isEmpty()) {
            int j = 0;
            // For ids a and b this builds reminder_adherence.local_reminder_id='a' OR
            // reminder_adherence.local_reminder_id='b', so any listed reminder matches.
            for (String id : ids) {
                if (j == 0) {
                    selection += "reminder_adherence.local_reminder_id"
                            + "='" + id + "'";
                } else {
                    selection += " OR reminder_adherence.local_reminder_id"
                            + "='" + id + "'";
                }
                j++;
            }
        }
        // The trailing GROUP BY leaves one row per prescription detail id, so a drug linked to
        // several matching reminders is listed once.
        selection += ") GROUP BY (rx."
                + Records.Record.Rx.RxColumns.PRESCRIPTION_DETAIL_ID;

        final Cursor mCursor = getContentResolver().query(ReminderAdherence.Adherence.CONTENT_JOIN_RX_URI,
                null, selection, null, null);
        // An empty or null result posts nothing, and the cursor is closed on both paths.
        if (mCursor != null && mCursor.getCount() != 0) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationChannels.CHANNEL_ID_REMINDERS_RECORDS)
                    .setSmallIcon(R.drawable.ic_stat_notify)
                    .setContentTitle(getString(R.string.medicine_alarm_notification_title))
                    .setColor(ContextCompat.getColor(
                            getApplicationContext(), R.color.blue_sky))
                    .setContentIntent(createContentIntent());

            // InboxStyle wraps the builder, so style.build() at the end produces the notification
            // with the builder's title, actions and content intent.
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(builder);

            ArrayList<String> reminderNames = new ArrayList<>();
            if (mCursor.moveToFirst()) {
                DrugTypeToQunatityUnitMapper drugTypeFormatter = new DrugTypeToQunatityUnitMapper(this);
                do {
                    String drugName = mCursor.getString(mCursor.getColumnIndex(Records.Record.Rx.RxColumns.DRUG_NAME));
                    String quantity = mCursor.getString(mCursor.getColumnIndex(Records.Record.Rx.RxColumns.QUANTITY));
                    String timings = mCursor.getString(mCursor.getColumnIndex("timings"));
                    String drugType = mCursor.getString(mCursor.getColumnIndex(Records.Record.Rx.RxColumns.DRUG_TYPE));
                    // dosageGet picks the dose for this time id out of the stored timings. A
                    // non-empty result gives the line drug name, dose and the unit mapped from the
                    // drug type; otherwise the line is only the drug name.
                    String notificationText = ReminderUtil.dosageGet(timings, quantity, String.valueOf(al_timeid));
                    if (!TextUtils.isEmpty(notificationText)) {
                        notificationText = drugName + " " + notificationText + " " + drugTypeFormatter.getQuantityUnit(drugType);
                    } else {
                        notificationText = drugName;
                    }
                    // The first drug becomes the collapsed text. Every drug, the first included,
                    // becomes an inbox line, and its name goes into the analytics list attached to
                    // each action.
                    if (mCursor.isFirst()) {
                        builder.setContentText(notificationText);
                    }
                    style.addLine(notificationText);
                    reminderNames.add(drugName);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
            builder.addAction(R.drawable.ic_cancel,
                    getString(R.string.reminder_notification_action_skip),
                    createActionIntent(2, al_timeid, notification_id, alarm_snooze_count, reminderNames));
            // Snooze is offered only while the count is below 1. For example, a first firing with
            // -1 snoozes to 0, which still offers snooze, and that snoozes to 1, which does not.
            if (alarm_snooze_count < 1) {
                builder.addAction(R.drawable.ic_notification_snooze,
                        getString(R.string.action_msg_later),
                        createActionIntent(3, al_timeid, notification_id, alarm_snooze_count, reminderNames));
            }
            builder.addAction(R.drawable.ic_done,
                    getString(R.string.reminder_notification_action_taken),
                    createActionIntent(1, al_timeid, notification_id, alarm_snooze_count, reminderNames));
            Notification p_notification = style.build();
            // LED lights are on unless the preference is switched off.
            if (FabricApplication.getSharedPreference(getApplicationContext()).getBoolean("is led activated", true))
                p_notification.flags |= Notification.FLAG_SHOW_LIGHTS;

            if (p_notification != null) {
                NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getApplicationContext()))
                        .trackAlertNotificationInitiated(NotificationChannels.CHANNEL_ID_REMINDERS_RECORDS);
                nm.notify(notification_id, p_notification);
            }
        } else if (mCursor != null) {
            mCursor.close();
        }
    }

    /**
     * Returns true to post a notification and false to open AlarmActivity. Always show popup, the
     * default, opens the activity; the screen-on option opens it only while the screen is on, and
     * the screen-off option only while it is off. Any other stored value posts a notification.
     */
    private boolean shouldPostNotification() {
        String popup_setting = FabricApplication.getSharedPreference(getApplicationContext()).getString("pop up notification setting",
                "Always show popup");
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        boolean popApearance;
        if (popup_setting.equals("Always show popup")) {
            popApearance = false;
        } else if (popup_setting.equals("Only when screen is\"on\"")) {

            popApearance = !powerManager.isScreenOn();
        } else if (popup_setting.equals("Only when screen\"off\"")) {
            popApearance = powerManager.isScreenOn();
        } else {
            popApearance = true;
        }

        return popApearance;
    }

    /*
    *shows toast on the UI thread
    *  @param message message to show
    */

    public void showToast(final String message) {
        // Toast needs a thread with a looper, and the IntentService worker has none, so the toast
        // is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each action gets a random request code because PendingIntents that differ only in extras
     * count as the same; with one shared code, FLAG_UPDATE_CURRENT would give skip, snooze and
     * taken the last extras.
     */
    private PendingIntent createActionIntent(int reminder_action_type, int al_timeid, int notification_id,
                                             int alarm_snooze_count, ArrayList<String> reminderNames) {
        Intent intent = new Intent(getApplicationContext(), ReminderSchedulerService.class);
        intent.setAction("com.priridex.fabric.action.actionclick");
        Bundle bundle = new Bundle();
        bundle.putInt("arg_reminder_action_type", reminder_action_type);
        bundle.putInt("alarm_time_id", al_timeid);
        bundle.putInt("alarm_notification_id", notification_id);
        bundle.putInt("alarm_snooze_count", alarm_snooze_count);
        bundle.putStringArrayList("reminder_name_list", reminderNames);
        intent.putExtras(bundle);

        return PendingIntent.getService(getApplicationContext(), Math.abs(new Random().nextInt()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens MainActivity with its parent stack so that Back leads through the app. The fixed
     * request code 111 with FLAG_UPDATE_CURRENT means every reminder notification reuses one
     * PendingIntent.
     */
    private PendingIntent createContentIntent() {

        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_from_phr_notification", true);
        bundle.putInt("phr_redirection_type", 2);
        mainIntent.putExtras(bundle);
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(mainIntent);
        return stackBuilder.getPendingIntent(111, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * NEW_TASK is required because the activity is started from a service rather than from an
     * activity context.
     */
    private void startAlarmActivity(Bundle args) {
        Intent i = new Intent(this, AlarmActivity.class);
        i.putExtras(args);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

}
