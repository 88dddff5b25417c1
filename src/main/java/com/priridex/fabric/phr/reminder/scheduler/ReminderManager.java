/*
 * Turns recurring reminders from a content provider into alarms and adherence rows for one day. A
 * private SharedPreferences file maps each slot to a comma-separated list of local reminder ids. A
 * slot is written as minutes after midnight. The file also holds a created_date entry naming the
 * day the map was built for. scheduleRemindersForDate walks the reminders active on a date and
 * passes each one to setReminderById or removeReminder. setReminderById expands the RRULE, works
 * out which slots to add and which to drop, sets one AlarmManager broadcast per slot and inserts
 * adherence rows, while dropped slots go through cancelStaleAlarms.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;


import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.dmfs.rfc5545.DateTime;
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recur.RecurrenceRuleIterator;

public final class ReminderManager {
    public final Context context;
    /**
     * One editor is shared by every method, and each change is committed at once, so later reads
     * through preferences in the same call see it.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public enum REMINDER_TIME {
        MORNING, AFTERNOON, EVENING, NIGHT
    }

    public ReminderManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("reminder_time_mapping_pref", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * Clears every slot mapping, then stores the given day as created_date in yyyy-MM-dd form. No
     * AlarmManager alarm is cancelled here; only the map is emptied.
     */
    public final void resetCreatedDate(long date) {
        DateFormat createdDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.editor.clear();
        this.editor.commit();
        this.editor.putString("created_date", createdDateFormat.format(new Date(date)));
        this.editor.commit();
    }

    /**
     * For each slot later than scheduledSlotTime, this deletes the id's adherence row for that day
     * and takes the id out of the slot's list. When the list ends up empty, it drops the key and
     * cancels the slot's alarm. A slot string that is not an integer makes parseInt throw.
     */
    public final void cancelStaleAlarms(ArrayList<String> remindersToBeRemoved, String localReminderId, long date, int scheduledSlotTime) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentDate = dateFormat.format(new Date(date));
        Iterator it = remindersToBeRemoved.iterator();
        while (it.hasNext()) {
            String slotTime = (String) it.next();
            int slotTimeInt = Integer.parseInt(slotTime);
            // The comparison is strict, so with a cutoff of 600 (10:00) slot "600" is kept and
            // slot "1200" is cleared.
            if (slotTimeInt > scheduledSlotTime) {
                this.context.getContentResolver().delete(ReminderAdherence.Adherence.CONTENT_URI, "local_reminder_id=? AND time=? AND date=?", new String[]{localReminderId, slotTime, currentDate});
                int count = 0;
                String scheduledRemindersAtTime = this.preferences.getString(slotTime, "");
                String replacerValue = "";
                // This rebuilds the slot's list without this id and without empty items, so
                // "3,7,9" with id "7" becomes "3,9".
                Iterator reminderIdIterator = Arrays.asList(scheduledRemindersAtTime.split(",")).iterator();
                while (reminderIdIterator.hasNext()) {
                    String replacer = (String) reminderIdIterator.next();
                    if (!TextUtils.isEmpty(replacer) && !replacer.equals(localReminderId)) {
                        if (count == 0) {
                            replacerValue = replacer;
                        } else {
                            replacerValue = replacerValue + "," + replacer;
                        }
                        count++;
                    }
                }
                // The intent must match the one set in setReminderById (same receiver, action and
                // request code equal to the slot minutes) for the cancel to reach that alarm;
                // extras are not part of the match.
                if (replacerValue.isEmpty()) {
                    this.editor.remove(slotTime);
                    Intent notificationIntent = new Intent(this.context, ReminderScheduleReceiver.class);
                    notificationIntent.setAction("action_reminder_notification");
                    AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
                    PendingIntent notificationPendingIntent = PendingIntent.getBroadcast(this.context, slotTimeInt, notificationIntent, 33554432 | 134217728);
                    alarmManager.cancel(notificationPendingIntent);
                    if (notificationPendingIntent != null) {
                        notificationPendingIntent.cancel();
                    }
                } else {
                    this.editor.putString(slotTime, replacerValue);
                }
                this.editor.commit();
            }
        }
    }

    /**
     * Returns the slot keys, not reminder ids, whose list holds this id. For example, a key "480"
     * holding "12,7" matches id "7" but not id "1". The created_date key and any non-string value
     * are skipped.
     */
    public final ArrayList<String> findReminderIdsContaining(String localReminderId) {
        ArrayList<String> reminderIdsContaining = new ArrayList<>();
        Map<String, ?> sharedPreferencesMap = this.preferences.getAll();
        for (String key : sharedPreferencesMap.keySet()) {
            // Each comma-separated item of the value is compared with the id as a whole.
            if (!"created_date".equals(key) && (sharedPreferencesMap.get(key) instanceof String) && Arrays.asList(((String) sharedPreferencesMap.get(key)).split(",")).contains(localReminderId)) {
                reminderIdsContaining.add(key);
            }
        }
        return reminderIdsContaining;
    }

    public final void scheduleRemindersForDate(long date, boolean isTodaySchedule) {
        // Selects reminders active on the date: they start on or before 23:59:59 of that day and
        // either end on or after its 00:00:00 or have no end date (null or empty).
        String selection = "(start_date<=Datetime('" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(date)) + " 23:59:59')" + " AND " + "(" + "end_date" + ">=Datetime('" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(date)) + " 00:00:00')" + " OR " + "end_date" + " is null" + " OR " + "end_date" + "=''))";
        Cursor cursor = this.context.getContentResolver().query(Reminders.Reminder.CONTENT_URI, null, selection, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String localReminderId = cursor.getString(cursor.getColumnIndex("local_reminder_id"));
                String softDeleted = cursor.getString(cursor.getColumnIndex("soft_deleted"));
                String isEnabled = cursor.getString(cursor.getColumnIndex("is_enabled"));
                // Soft-deleted or disabled reminders are cleared from the map. An invalid rule on
                // one reminder is logged and the loop moves on to the next.
                if ("1".equals(softDeleted) || "0".equals(isEnabled)) {
                    removeReminder(localReminderId, date);
                } else {
                    try {
                        setReminderById(localReminderId, date, isTodaySchedule);
                    } catch (InvalidRecurrenceRuleException e) {
                        LogUtils.logException(e);
                    }
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * A slot with no entry reads as "", which splits into a list holding one empty string rather
     * than an empty list.
     */
    public final List<String> getReminderIdByTime(String time) {
        return Arrays.asList(this.preferences.getString(time, "").split(","));
    }

    /**
     * Keeps only the ids that have an adherence row for today at this slot with a status other
     * than "1". Ids with no row, or with status "1", are dropped. The slot key is rewritten,
     * possibly to "", and the kept ids are returned. Today comes from the device clock, not from a
     * passed date.
     */
    public final List<String> refreshTakenReminder(String time) {
        List<String> remindersAtTime = Arrays.asList(this.preferences.getString(time, "").split(","));
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentDate = dateFormat.format(new Date());
        int index = 0;
        String keyTime = "";
        ArrayList<String> scheduledRemindersIds = new ArrayList<>();
        for (String localReminderId : remindersAtTime) {
            if (!TextUtils.isEmpty(localReminderId)) {
                Cursor cursor = this.context.getContentResolver().query(ReminderAdherence.Adherence.CONTENT_URI, null, "local_reminder_id=? AND time=? AND date=? AND status!=?", new String[]{localReminderId, time, currentDate, "1"}, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        if (index == 0) {
                            keyTime = keyTime + localReminderId;
                        } else {
                            keyTime = keyTime + "," + localReminderId;
                        }
                        scheduledRemindersIds.add(localReminderId);
                    }
                    cursor.close();
                }
                index++;
            }
        }
        this.editor.putString(time, keyTime);
        this.editor.commit();
        return scheduledRemindersIds;
    }

    public final void removeReminder(String localReminderId, long date) {
        if (!TextUtils.isEmpty(localReminderId)) {
            // A cutoff of -1 clears every slot, 00:00 included, that lists this id.
            cancelStaleAlarms(findReminderIdsContaining(localReminderId), localReminderId, date, -1);
        }
    }

    /**
     * Works on one reminder with a non-empty rrule for the given date. It finds whether the rule
     * has an occurrence on that date and trims the reminder's timings to the end date and first
     * day. It then compares the timings with the slots already mapped to this id. New slots get
     * alarms and adherence rows, and slots no longer wanted are cleared. A rule that cannot be
     * parsed is thrown to the caller after the cursor is closed.
     */
    public final void setReminderById(String localReminderId, long date, boolean isTodaySchedule) throws InvalidRecurrenceRuleException {
        String selection = "local_reminder_id=? AND rrule is not null AND rrule!=''";
        Cursor cursor = this.context.getContentResolver().query(Reminders.Reminder.CONTENT_URI, null, selection, new String[]{localReminderId}, null);
        if (cursor != null && cursor.moveToFirst()) {
            String cRemStartDate = cursor.getString(cursor.getColumnIndex("start_date"));
            String cRemEndDate = cursor.getString(cursor.getColumnIndex("end_date"));
            String cRemTimes = cursor.getString(cursor.getColumnIndex("timings"));
            String cLocalReminderId = cursor.getString(cursor.getColumnIndex("local_reminder_id"));
            String cRRule = cursor.getString(cursor.getColumnIndex("rrule"));
            String cReminderId = cursor.getString(cursor.getColumnIndex("reminder_id"));
            String softDeleted = cursor.getString(cursor.getColumnIndex("soft_deleted"));
            String isEnabled = cursor.getString(cursor.getColumnIndex("is_enabled"));
            // The row is checked again here because this method can be called without going
            // through scheduleRemindersForDate's filter.
            if ("1".equals(softDeleted) || "0".equals(isEnabled)) {
                removeReminder(cLocalReminderId, date);
            } else {
                // The window runs from 23:59:59 of the previous day to 00:00 of the next day, and
                // both bounds are exclusive, so it covers the checked date.
                Calendar todayStartCal = Calendar.getInstance();
                todayStartCal.setTimeInMillis(date);
                todayStartCal.set(Calendar.HOUR_OF_DAY, 23);
                todayStartCal.set(Calendar.MINUTE, 59);
                todayStartCal.set(Calendar.SECOND, 59);
                todayStartCal.set(Calendar.MILLISECOND, 59);
                todayStartCal.add(Calendar.DAY_OF_YEAR, -1);
                Calendar todayEndCal = Calendar.getInstance();
                todayEndCal.setTimeInMillis(date);
                todayEndCal.set(Calendar.HOUR_OF_DAY, 0);
                todayEndCal.set(Calendar.MINUTE, 0);
                todayEndCal.set(Calendar.SECOND, 0);
                todayEndCal.set(Calendar.MILLISECOND, 0);
                todayEndCal.add(Calendar.DAY_OF_YEAR, 1);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date sDate = new Date();
                // If the start date cannot be parsed, sDate stays at the current time and the rule
                // is expanded from today.
                try {
                    sDate = dateFormat.parse(cRemStartDate);
                } catch (ParseException e) {
                    LogUtils.logException(e);
                }
                Calendar cStartDate = Calendar.getInstance();
                cStartDate.setTime(sDate);
                RecurrenceRule recurrenceRule;
                try {
                    recurrenceRule = new RecurrenceRule(cRRule);
                } catch (InvalidRecurrenceRuleException e) {
                    // The cursor is closed here because the exception leaves the method before the
                    // normal close.
                    cursor.close();
                    throw e;
                }
                // A COUNT limit is raised to Integer.MAX_VALUE so the iterator does not stop
                // before reaching the checked date.
                if (recurrenceRule.getCount() != null) {
                    recurrenceRule.setCount(Integer.MAX_VALUE);
                }
                // The text form of the rule's BYDAY list is later searched for each occurrence's
                // two-letter weekday code.
                List<RecurrenceRule.WeekdayNum> weekDays = recurrenceRule.getByDayPart();
                String weekDaysString = "";
                if (weekDays != null) {
                    weekDaysString = weekDays.toString();
                }
                // Expansion starts at midnight of the start date, so the rule is used only to
                // decide which days have an occurrence; times of day come from the timings column.
                RecurrenceRuleIterator rit = recurrenceRule.iterator(new DateTime(cStartDate.get(Calendar.YEAR), cStartDate.get(Calendar.MONTH), cStartDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0));
                TimeZone tz = TimeZone.getDefault();
                // The local day bounds are moved by the zone's raw offset, which leaves out
                // daylight saving, before they are compared with occurrence timestamps.
                long todayCheckReminderStart = todayStartCal.getTime().getTime() + ((long) tz.getRawOffset());
                long todayCheckReminderEnd = todayEndCal.getTime().getTime() + ((long) tz.getRawOffset());
                ArrayList<Long> todayReminders = new ArrayList<>();
                long dailyFilter = 0;
                // Number of distinct days with an occurrence up to the checked date
                int dateAlarmInc = 0;
                while (rit.hasNext()) {
                    DateTime nextInstance = rit.nextDateTime();
                    long dateMillis = nextInstance.getTimestamp();
                    if (nextInstance.getTimestamp() > todayCheckReminderStart && nextInstance.getTimestamp() < todayCheckReminderEnd) {
                        if (!weekDaysString.isEmpty()) {
                            String dayName = "";
                            try {
                                Calendar instanceCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                instanceCal.setTimeInMillis(nextInstance.getTimestamp());
                                // This takes the English weekday name of the occurrence in UTC and
                                // keeps its first two letters in upper case, so "Monday" becomes
                                // "MO".
                                dayName = instanceCal.getDisplayName(7, 2, Locale.US);
                                dayName = dayName.substring(0, 2).toUpperCase();
                            } catch (NullPointerException e2) {
                                LogUtils.logException(e2);
                            }
                            if (weekDaysString.contains(dayName)) {
                                todayReminders.add(Long.valueOf(nextInstance.getTimestamp()));
                            }
                        } else {
                            todayReminders.add(Long.valueOf(nextInstance.getTimestamp()));
                        }
                    } else if (nextInstance.getTimestamp() >= todayCheckReminderEnd) {
                        break;
                    }
                    // This counts occurrences at least a day apart up to the checked date, and the
                    // first one always counts because dailyFilter starts at 0. With a daily rule
                    // checked on its start date, the count is 1.
                    if (dateMillis - dailyFilter >= 86400000L) {
                        dateAlarmInc++;
                        dailyFilter = dateMillis;
                    }
                }
                // With no occurrence on this date, nothing is added or removed for this reminder,
                // and slots mapped earlier stay as they are.
                if (todayReminders.size() <= 0) {
                    cursor.close();
                    return;
                }
                ArrayList<String> remindersScheduledPreviously = findReminderIdsContaining(cLocalReminderId);
                List<String> list = Arrays.asList(cRemTimes.split(","));
                ArrayList<String> todayRemindersTime = new ArrayList<>(list);
                // On the reminder's last day, timings after the end time are dropped. For example,
                // an end at 14:00 gives 840, so "900" is removed and "780" is kept.
                if (!TextUtils.isEmpty(cRemEndDate)) {
                    Calendar todayRemCal = Calendar.getInstance();
                    todayRemCal.setTimeInMillis(date);
                    todayRemCal.set(Calendar.HOUR_OF_DAY, 0);
                    todayRemCal.set(Calendar.MINUTE, 0);
                    todayRemCal.set(Calendar.SECOND, 0);
                    todayRemCal.set(Calendar.MILLISECOND, 0);
                    Calendar endDateCal = Calendar.getInstance();
                    try {
                        endDateCal.setTime(TimeUtils.DATE_FORMAT.parse(cRemEndDate));
                    } catch (ParseException e3) {
                        LogUtils.logException(e3);
                    }
                    if (todayRemCal.get(Calendar.YEAR) == endDateCal.get(Calendar.YEAR) && todayRemCal.get(Calendar.DAY_OF_YEAR) == endDateCal.get(Calendar.DAY_OF_YEAR)) {
                        int reminderCurrentTimeInt = (endDateCal.get(Calendar.HOUR_OF_DAY) * 60) + endDateCal.get(Calendar.MINUTE);
                        for (int index = 0; index < todayRemindersTime.size(); index++) {
                            if (Integer.parseInt(todayRemindersTime.get(index)) > reminderCurrentTimeInt) {
                                todayRemindersTime.remove(index);
                                index--;
                            }
                        }
                    }
                }
                // Times not yet scheduled for this reminder, and times scheduled before but no longer wanted
                ArrayList<String>[] previousSplit = splitByMembership(remindersScheduledPreviously, todayRemindersTime);
                ArrayList<String> timesToSchedule = splitByMembership(todayRemindersTime, previousSplit[0])[1];
                ArrayList<String> timesToRemove = previousSplit[1];
                Calendar currentTime = Calendar.getInstance();
                int currentTimeInt = 0;
                // Outside today's run the cutoff stays 0, so every slot is eligible for an alarm
                // and none counts as already passed.
                if (isTodaySchedule) {
                    currentTimeInt = (currentTime.get(Calendar.HOUR_OF_DAY) * 60) + currentTime.get(Calendar.MINUTE);
                }
                if (!timesToSchedule.isEmpty()) {
                    // On the first day of the reminder, timings before its start time are dropped.
                    // For example, a start at 09:30 gives 570, so "480" is removed.
                    if (dateAlarmInc == 1) {
                        int cRemindersStartDateInt = (cStartDate.get(Calendar.HOUR_OF_DAY) * 60) + cStartDate.get(Calendar.MINUTE);
                        for (int index = 0; index < timesToSchedule.size(); index++) {
                            if (Integer.parseInt(timesToSchedule.get(index)) < cRemindersStartDateInt) {
                                timesToSchedule.remove(index);
                                index--;
                            }
                        }
                    }
                    DateFormat createdAtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    DateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    try {
                        for (String time : timesToSchedule) {
                            int alarmTime = Integer.parseInt(time);
                            String sDateStr = dateOnlyFormat.format(new Date(date));
                            String adherenceSelection = "local_reminder_id=? AND time=? AND date=?";
                            String[] adherenceSelectionArgs = new String[]{cLocalReminderId, time, sDateStr};
                            // When the reminder has a server id, the existing-row lookup is
                            // narrowed to rows carrying that id.
                            if (!TextUtils.isEmpty(cReminderId)) {
                                adherenceSelection = adherenceSelection + " AND reminder_id=?";
                                adherenceSelectionArgs = new String[]{cLocalReminderId, time, sDateStr, cReminderId};
                            }
                            Cursor adherenceCursor = this.context.getContentResolver().query(ReminderAdherence.Adherence.CONTENT_URI, null, adherenceSelection, adherenceSelectionArgs, null);
                            boolean savedInDb = false;
                            boolean pushNotification = true;
                            if (adherenceCursor != null) {
                                if (adherenceCursor.moveToFirst()) {
                                    String status = adherenceCursor.getString(adherenceCursor.getColumnIndex("status"));
                                    // A status of "1" suppresses both the alarm and the row insert
                                    // for this slot.
                                    if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                                        pushNotification = false;
                                    }
                                    savedInDb = true;
                                }
                                adherenceCursor.close();
                            }
                            if (pushNotification) {
                                // A slot earlier than now on today's run gets no alarm, but an
                                // adherence row is still inserted below.
                                if (alarmTime >= currentTimeInt) {
                                    String scheduledReminders = this.preferences.getString(time, null);
                                    // Only the first id at a slot sets the alarm, and later ids
                                    // are appended to the list and share it. For example, slot
                                    // "510" fires at 08:30 (510 / 60 = 8, 510 % 60 = 30).
                                    if (TextUtils.isEmpty(scheduledReminders)) {
                                        Intent notificationIntent = new Intent(this.context, ReminderScheduleReceiver.class);
                                        notificationIntent.setAction("action_reminder_notification");
                                        notificationIntent.putExtra("alarm_time_id", alarmTime);
                                        int hour = alarmTime / 60;
                                        int minute = alarmTime % 60;
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(new Date(date).getTime());
                                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                                        calendar.set(Calendar.MINUTE, minute);
                                        calendar.set(Calendar.SECOND, 0);
                                        calendar.set(Calendar.MILLISECOND, 0);
                                        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
                                        // The request code is the slot in minutes, giving one
                                        // PendingIntent per minute of the day that
                                        // cancelStaleAlarms can rebuild to cancel it.
                                        PendingIntent notificationPendingIntent = PendingIntent.getBroadcast(this.context, alarmTime, notificationIntent, 33554432 | 134217728);
                                        // When DeviceUtils.hasS() holds and exact alarms are not
                                        // permitted, this falls back to an inexact alarm at the
                                        // same time.
                                        if (DeviceUtils.hasS()) {
                                            if (alarmManager.canScheduleExactAlarms()) {
                                                alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), notificationPendingIntent);
                                            } else {
                                                alarmManager.set(0, calendar.getTimeInMillis(), notificationPendingIntent);
                                            }
                                        } else {
                                            alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), notificationPendingIntent);
                                        }
                                        scheduledReminders = cLocalReminderId;
                                    } else if (!Arrays.asList(scheduledReminders.split(",")).contains(cLocalReminderId)) {
                                        scheduledReminders = scheduledReminders + "," + cLocalReminderId;
                                    }
                                    this.editor.putString(time, scheduledReminders);
                                    this.editor.commit();
                                }
                                String createdAt = createdAtFormat.format(new Date());
                                ContentValues reminder = new ContentValues();
                                reminder.put("local_reminder_id", cLocalReminderId);
                                reminder.put("is_sync", "0");
                                reminder.put("time", time);
                                reminder.put("date", sDateStr);
                                reminder.put("created_at", createdAt);
                                reminder.put("modified_at", createdAt);
                                if (!TextUtils.isEmpty(cReminderId)) {
                                    reminder.put("reminder_id", cReminderId);
                                }
                                // A row is inserted only when the lookup found none, and a
                                // constraint violation on insert is printed and skipped.
                                if (!savedInDb) {
                                    try {
                                        this.context.getContentResolver().insert(ReminderAdherence.Adherence.CONTENT_URI, reminder);
                                    } catch (SQLiteConstraintException e4) {
                                        e4.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (NullPointerException e5) {
                        LogUtils.logException(e5);
                    }
                }
                if (!timesToRemove.isEmpty()) {
                    // The cutoff is the current minute on today's run, so slots already passed
                    // keep their adherence rows; on other days it is 0.
                    cancelStaleAlarms(timesToRemove, cLocalReminderId, date, currentTimeInt);
                }
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Rebuilds the map for tomorrow from scratch and schedules it with no time-of-day cutoff.
     */
    public final void setReminderForNextDay() {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.add(Calendar.DAY_OF_YEAR, 1);
        resetCreatedDate(todayCalendar.getTimeInMillis());
        scheduleRemindersForDate(todayCalendar.getTimeInMillis(), false);
    }

    /**
     * Resets the map on install or when created_date is not today, so same-day reruns only add to
     * or trim the existing map. It then schedules today, skipping alarms for slots already passed.
     */
    public final void setReminderForToday(boolean install) {
        String storedDate = this.preferences.getString("created_date", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (install || !storedDate.equals(simpleDateFormat.format(new Date()))) {
            resetCreatedDate(new Date().getTime());
        }
        scheduleRemindersForDate(Calendar.getInstance().getTimeInMillis(), true);
    }

    /**
     * Sorts each base item into result[0] when an equal non-empty item is in comparedArrayList,
     * otherwise into result[1]. Empty base items always land in result[1], and order and
     * duplicates from the base list are kept.
     */
    public static ArrayList<String>[] splitByMembership(ArrayList<String> baseArrayList, ArrayList<String> comparedArrayList) {
        ArrayList<String>[] result = new ArrayList[]{new ArrayList<String>(), new ArrayList<String>()};
        Iterator it = baseArrayList.iterator();
        while (it.hasNext()) {
            boolean containsElement = false;
            String baseItem = (String) it.next();
            Iterator comparedIterator = comparedArrayList.iterator();
            while (comparedIterator.hasNext()) {
                String comparedItem = (String) comparedIterator.next();
                if (!TextUtils.isEmpty(baseItem) && !TextUtils.isEmpty(comparedItem) && baseItem.equals(comparedItem)) {
                    containsElement = true;
                }
            }
            if (containsElement) {
                result[0].add(baseItem);
            } else {
                result[1].add(baseItem);
            }
        }
        return result;
    }
}
