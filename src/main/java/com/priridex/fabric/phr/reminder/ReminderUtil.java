/*
 * Shared constants and static converters for reminders: minute-of-day timings, duration units and
 * their slider positions, week-day numbering, RFC 5545 recurrence rules, dosage lookups and date
 * strings. Timings are kept as minutes since midnight and move between storage and screen as
 * comma-separated strings through timing2String, getListFromTimingList and
 * getReadableTimeFromMinutes. Durations move between a thirteen-step progress scale, day counts
 * and a count-plus-unit pair, with -1/-1 meaning forever. Parsed rules become Recurrence objects
 * whose freuencyType is 1 for hourly, 2 for daily and 3 for weekly, which recurrenceToString turns
 * back into text. WEEK_MAP and AVAILABLE_SESSION_LIST are filled once by static initialisers.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.model.Duration;
import com.priridex.fabric.phr.model.Session;
import com.priridex.fabric.phr.model.Timing;
import com.priridex.phr.model.Recurrence;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.dmfs.rfc5545.Weekday;
import org.dmfs.rfc5545.recur.Freq;
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;
import org.dmfs.rfc5545.recur.RecurrenceRule;

public final class ReminderUtil {
    public static final String BUNDLE_CLEAR_SCHEDULE = "reminder_clear";
    public static final String ACTION_REMINDER_NOTIFICATION = "action_reminder_notification";
    public static final String ACTION_REMINDER_DAILY_SCHEDULE = "action_reminder_daily_schedule";
    public static final String KEY_CREATED_DATE = "created_date";
    public static final String ARG_REMINDER_BASIC_INFORMATION = "arg_reminder_basic_information";
    public static final String INTENT_KEY = "intent";
    public static final String UPCOMING = "upcoming";
    public static final String PREVIOUS = "previous";
    public static final int REMINDER_TYPE_MEDICINE = 1;
    public static final int REMINDER_TYPE_OTHER = 2;

    /**
     * Day numbers follow java.util.Calendar, with Sunday as 1 and Saturday as 7; WEEK_MAP,
     * getRecurCompatibleWeekDay and the weekly branch of getRecurrenceFromString all use this
     * 1-to-7 range.
     */
    public static final int SUNDAY = 1;
    public static final int MONDAY = 2;
    public static final int TUESDAY = 3;
    public static final int WEDNESDAY = 4;
    public static final int THURSDAY = 5;
    public static final int FRIDAY = 6;
    public static final int SATURDAY = 7;

    public static final String STRING_REMINDER_TYPE_MEDICINE = "Medicine";
    public static final String STRING_REMINDER_TYPE_OTHER = "Other";

    /**
     * FOREVER (-1) serves as both the count and the unit of an endless duration, as in new
     * Duration(-1, -1); durationToString treats a duration as forever only when both fields are
     * -1.
     */
    public static final int DURATION_UNIT_FOREVER = -1;
    public static final int DURATION_UNIT_DAY = 1;
    public static final int DURATION_UNIT_WEEK = 2;
    public static final int DURATION_UNIT_MONTH = 3;
    public static final int DURATION_UNIT_YEAR = 4;

    /**
     * Times are minutes since midnight, so 16 * 60 + 59 = 1019 is 4:59 PM. The second and third
     * arguments of the five sessions chain without gaps or overlap from 0 (Early Morning) to 1439
     * (Night), and the fourth arguments of Morning, Noon and Night (600, 840, 1320) equal the
     * slots of getDefaultThreeSlotList.
     */
    public static final Session NOON_SESSION = new Session("Noon", 12 * 60, 16 * 60 + 59, 14 * 60, 1);
    public static final Session NIGHT_SESSION = new Session("Night", 20 * 60, 23 * 60 + 59, 22 * 60, 2);
    public static final Session MORNING_SESSION = new Session("Morning", 8 * 60, 11 * 60 + 59, 10 * 60, 3);
    public static final Session EVENING_SESSION = new Session("Evening", 17 * 60, 19 * 60 + 59, 18 * 60, 4);
    public static final Session EARLY_MORNING_SESSION = new Session("Early Morning", 0, 7 * 60 + 59, 7 * 60, 5);

    /**
     * Filled in the order Noon, Night, Morning, Evening, Early Morning, so iterating it does not
     * visit sessions in clock order.
     */
    public static final ArrayList<Session> AVAILABLE_SESSION_LIST = new ArrayList<>();
    /**
     * Keyed by the 1-to-7 day constants; SparseArray.get returns null for any other key, and
     * appending that null String to a StringBuilder adds the text "null".
     */
    public static final SparseArray<String> WEEK_MAP = new SparseArray<>(); //stores String representations of days of week
    static {
        WEEK_MAP.put(SUNDAY, "Sun");
        WEEK_MAP.put(MONDAY, "Mon");
        WEEK_MAP.put(TUESDAY, "Tue");
        WEEK_MAP.put(WEDNESDAY, "Wed");
        WEEK_MAP.put(THURSDAY, "Thu");
        WEEK_MAP.put(FRIDAY, "Fri");
        WEEK_MAP.put(SATURDAY, "Sat");
    }

    static {
        AVAILABLE_SESSION_LIST.add(NOON_SESSION);
        AVAILABLE_SESSION_LIST.add(NIGHT_SESSION);
        AVAILABLE_SESSION_LIST.add(MORNING_SESSION);
        AVAILABLE_SESSION_LIST.add(EVENING_SESSION);
        AVAILABLE_SESSION_LIST.add(EARLY_MORNING_SESSION);
    }

    //Static Util methods

    public static Recurrence getDafultRecurrenceObject() {
        // new Date() captures the moment of the call, so each call yields a fresh object with its
        // own timestamp.
        return new Recurrence(2, null, 1, new Date()); // daily
    }

    public static List<Integer> getDefaultThreeSlotList() {
        // The slots are 600, 840 and 1320 minutes, which getReadableTimeFromMinutes shows as 10
        // AM, 2 PM and 10 PM; a new list is built on every call.
        List<Integer> list = new ArrayList<>();
        list.add(10 * 60);
        list.add(14 * 60);
        list.add(22 * 60);
        return list;
    }

    public static Timing getDafultTimingObject() {
        // 6 * 60 and 23 * 60 are 6 AM and 11 PM on the minutes-since-midnight scale.
        return new Timing(3, 6 * 60, 23 * 60, getDefaultThreeSlotList());
    }

    public static Duration getDefaultDurationObject() {
        // Five days.
        return new Duration(5, DURATION_UNIT_DAY);
    }

    /**
     *
     * @param progress Pass the value returned by progress bar used for setting duration of reminder
     * @return Duration object containing duration of reminder
     */
    public static Duration getDurationFromProgress(int progress) {
        // Maps slider positions 0 to 12 onto a rising scale from one day to six months, with 12 as
        // forever; any other position returns null. getProgressFromDuration inverts this table.
        switch (progress) {
            case 0:
                return new Duration(1, DURATION_UNIT_DAY);
            case 1:
                return new Duration(2, DURATION_UNIT_DAY);
            case 2:
                return new Duration(3, DURATION_UNIT_DAY);
            case 3:
                return new Duration(5, DURATION_UNIT_DAY);
            case 4:
                return new Duration(7, DURATION_UNIT_DAY);
            case 5:
                return new Duration(10, DURATION_UNIT_DAY);
            case 6:
                return new Duration(2, DURATION_UNIT_WEEK);
            case 7:
                return new Duration(3, DURATION_UNIT_WEEK);
            case 8:
                return new Duration(1, DURATION_UNIT_MONTH);
            case 9:
                return new Duration(2, DURATION_UNIT_MONTH);
            case 10:
                return new Duration(3, DURATION_UNIT_MONTH);
            case 11:
                return new Duration(6, DURATION_UNIT_MONTH);
            case 12:
                // This is the forever pair that durationToString recognises;
                // getProgressFromDuration reaches 12 for it by falling through every case.
                return new Duration(-1, -1); // forever
            default:
                return null;
        }
    }

    /**
     *
     * @param duration Duration object
     * @return Progress assosiated to the duration object
     */
    public static int getProgressFromDuration(Duration duration) {
        // Returns the slider position for pairs the slider offers, e.g. (2, WEEK) gives 6. Any
        // other pair, such as (4, DAY), a year unit or (-1, -1), leaves the switch through break
        // or no match and ends at the final return of 12, so it shows as forever on the slider.
        switch (duration.durationUnit) {
            case DURATION_UNIT_DAY:
                if (duration.duration == 1)
                    return 0;
                else if (duration.duration == 2)
                    return 1;
                else if (duration.duration == 3)
                    return 2;
                else if (duration.duration == 5)
                    return 3;
                else if (duration.duration == 7)
                    return 4;
                else if (duration.duration == 10)
                    return 5;
                break;
            case DURATION_UNIT_WEEK:
                if (duration.duration == 2)
                    return 6;
                else if (duration.duration == 3)
                    return 7;
                break;
            case DURATION_UNIT_MONTH:
                if (duration.duration == 1)
                    return 8;
                else if (duration.duration == 2)
                    return 9;
                else if (duration.duration == 3)
                    return 10;
                else if (duration.duration == 6)
                    return 11;
                break;
        }
        //default forever
        return 12;

    }


    /**
     * Get Duration object from day diffence
     *
     * @param dayDiff : day difference
     * @return Duration matching the day difference
     */
    public static Duration getDurationFromDayDiff(int dayDiff) {
        Duration duration;
        // Listed day counts give the same pairs as the slider steps, e.g. 14 becomes (2, WEEK)
        // rather than (14, DAY); -1 is the forever marker.
        switch (dayDiff) {
            case -1:
                duration = new Duration(-1, -1); //forever
                break;
            case 1:
                duration = new Duration(1, DURATION_UNIT_DAY);
                break;
            case 2:
                duration = new Duration(2, DURATION_UNIT_DAY);
                break;
            case 3:
                duration = new Duration(3,DURATION_UNIT_DAY);
                break;
            case 5:
                duration = new Duration(5,DURATION_UNIT_DAY);
                break;
            case 7:
                duration = new Duration(7, DURATION_UNIT_DAY);
                break;
            case 10:
                duration = new Duration(10, DURATION_UNIT_DAY);
                break;
            case 14:
                duration = new Duration(2, DURATION_UNIT_WEEK);
                break;
            case 21:
                duration = new Duration(3, DURATION_UNIT_WEEK);
                break;
            case 30:
                duration = new Duration(1, DURATION_UNIT_MONTH);
                break;
            case 60:
                duration = new Duration(2, DURATION_UNIT_MONTH);
                break;
            case 90:
                duration = new Duration(3, DURATION_UNIT_MONTH);
                break;
            case 180:
                duration = new Duration(6, DURATION_UNIT_MONTH);
                break;
            default: {
                // Unlisted counts prefer months, then weeks, then days: 120 becomes (4, MONTH), 28
                // becomes (4, WEEK) and 11 stays (11, DAY). 210 divides by both 30 and 7 but
                // becomes (7, MONTH) because the month test runs first, and 0 also passes it,
                // giving (0, MONTH).
                if (dayDiff % 30 == 0) {
                    duration = new Duration(dayDiff/30, DURATION_UNIT_MONTH);
                } else if(dayDiff % 7 == 0) {
                    duration = new Duration(dayDiff/7, DURATION_UNIT_WEEK);
                } else {
                    duration = new Duration(dayDiff, DURATION_UNIT_DAY);
                }
            }
        }
        return duration;
    }


    /**
     * Convert Timing List to Comma separated string for storing in database
     *
     * @param list : List of reminder times obtained from either of three slot timing object or either of custom timing object
     * @return :Comma separated string of values
     */
    public static String timing2String(List<Integer> list) {

        // Joins with commas and no spaces, e.g. [600, 840, 1320] becomes "600,840,1320"; an empty
        // list gives an empty string. getListFromTimingList reads this format back.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(list.get(i).toString());
        }
        return builder.toString();

    }

    public static StringBuilder getStringFromDosageTimingsList(String timingsList) {
        // E.g. "600,1320" is parsed to [600, 1320] and printed as "10 AM, 10 PM".
        List<Integer> dosageTimingList = getListFromTimingList(timingsList);
        return getStringFromDosageTimingsList(dosageTimingList);
    }

    public static StringBuilder getStringFromDosageTimingsList(List<Integer> dosageTimingList) {
        StringBuilder timeDisplayBuilder = new StringBuilder();
        for (Integer time : dosageTimingList) {
            // The separator goes only before entries after the first, so there is no leading or
            // trailing comma; -1 entries print as "None".
            if (timeDisplayBuilder.length() > 0) {
                timeDisplayBuilder.append(", ");
            }
            timeDisplayBuilder.append(getReadableTimeFromMinutes(time));
        }
        return timeDisplayBuilder;
    }

    /**
     * Get Readable stringfrom minutes
     *
     * @param minutes minutes
     * @return string represntation of time
     */
    public static String getReadableTimeFromMinutes(Integer minutes) {

        if (minutes == -1) {
            return "None";
        }

        String meridian = "AM";
        // Splits the count into hour and minute, then moves to a 12-hour clock: 840 gives 2 PM,
        // 750 gives 12:30 PM, 0 gives 12 AM because hour 0 prints as 12, and 605 gives 10:05 AM.
        // Whole hours omit the minutes part.
        int minute = minutes % 60;
        int hour= minutes / 60;

        if (hour >= 12) {
            meridian = "PM";
            // Hour 12 is kept as is so noon prints as 12; only 13 and above are reduced, e.g. 22
            // becomes 10.
            if (hour > 12)
                hour = hour % 12;
        }
        StringBuilder timeBuilder = new StringBuilder();
        if (hour == 0) {
            timeBuilder.append("12");
        } else {
            timeBuilder.append(hour);
        }
        if (minute != 0) {
            timeBuilder.append(":" + (minute >= 10 ? minute : ("0" + minute)));
        }
        timeBuilder.append(" " + meridian);
        return timeBuilder.toString();
    }



    /**
     * Convert timing comma seperated string from database to List
     *
     * @param stringTiming : Comma separated string from database containing values of reminder times
     * @return : List of reminder times obtained from either of three slot timing object or either of custom timing object
     */
    public static ArrayList<Integer> getListFromTimingList(String stringTiming) {
        // Expects the format written by timing2String; every piece goes to Integer.parseInt, so an
        // empty string, an empty piece or a space after a comma throws NumberFormatException
        // instead of being skipped.
        String[] timingArray = stringTiming.split(",");
        ArrayList<Integer> timingList = new ArrayList<>();
        for (int i = 0; i < timingArray.length; i++) {
            timingList.add(Integer.parseInt(timingArray[i]));
        }
        return timingList;
    }

    /**
     * Converts from Java week day representation (Sunday = 1) to equivalent Recur week day representation.
     *
     * @param jodaweekDayIndex java WeakDayIndex
     * @return equivalent Recur weekday or null
     */
    public static Weekday getRecurCompatibleWeekDay(int jodaweekDayIndex) {

        Weekday recurWeekDay = null;

        // Maps the 1-to-7 day numbers onto RFC 5545 weekday codes; any number outside 1 to 7
        // leaves the result null.
        switch (jodaweekDayIndex) {
            case 1:
                recurWeekDay = Weekday.SU;
                break;
            case 2:
                recurWeekDay = Weekday.MO;
                break;
            case 3:
                recurWeekDay = Weekday.TU;
                break;
            case 4:
                recurWeekDay = Weekday.WE;
                break;
            case 5:
                recurWeekDay = Weekday.TH;
                break;
            case 6:
                recurWeekDay = Weekday.FR;
                break;
            case 7:
                recurWeekDay = Weekday.SA;
                break;
        }

        return recurWeekDay;
    }

    public static Date toStandardDate(String date) {
        Date result = null;
        // A new formatter is built on each call; the 24-hour pattern with seconds is read in the
        // device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            result = simpleDateFormat.parse(date);
        } catch (Exception e) {
            // Any exception, including one for an unparsable string, is logged and leaves the
            // result null.
            LogUtils.logException(e);
        }
        return result;
    }

    public static String getDisplayStringFromRule(Context context,String rule){
        // Chains parsing and formatting, so FREQ=WEEKLY;BYDAY=MO,WE becomes "Mon, Wed".
        return recurrenceToString(context,getRecurrenceFromString(rule));
    }

    /**
     * Construct Recurrence Object from Recurrence Rule String
     *
     * @return : recurrenceObject containing all information about how a reminder occurs
     */
    public static Recurrence getRecurrenceFromString(String rule) {
        // Starts from an empty Recurrence and fills only the fields of a matched frequency; other
        // frequencies such as MONTHLY leave it as constructed.
        Recurrence recurrence = new Recurrence();
        try {
            RecurrenceRule recurrenceRule = new RecurrenceRule(rule);
            Freq frequency = recurrenceRule.getFreq();
            if (frequency.equals(Freq.DAILY)) {
                recurrence.freuencyType = 2;
                // E.g. FREQ=DAILY;INTERVAL=3 gives freuencyType 2 and interval 3.
                recurrence.interval = recurrenceRule.getInterval();

            } else if (frequency.equals(Freq.WEEKLY)) {
                recurrence.freuencyType = 3;
                List<RecurrenceRule.WeekdayNum> daylist = recurrenceRule.getByDayPart();
                // A weekly rule without BYDAY yields an empty selectedDaysOfWeek list rather than
                // null.
                int length = daylist == null ? 0 : daylist.size();
                ArrayList<Integer> weekDays = new ArrayList<>();
                // The list is attached before it is filled, so the loop's additions land in
                // recurrence.selectedDaysOfWeek directly.
                recurrence.selectedDaysOfWeek = weekDays;
                for (int i = 0; i < length; i++) {
                    // Only the weekday is kept, so BYDAY=MO,FR gives [2, 6], the MONDAY and FRIDAY
                    // constants, and a position prefix such as the 2 in 2MO is dropped.
                    weekDays.add(daylist.get(i).weekday.ordinal() + 1); //ordinal's min value is 0 but week day constants start at 1
                }
                //Default recurrence for weekly is 1
                recurrence.interval = 1;
            } else if (frequency.equals(Freq.HOURLY)) {
                recurrence.freuencyType = 1;
                recurrence.interval = recurrenceRule.getInterval();
            }
        } catch (InvalidRecurrenceRuleException e) {
            // A rule that fails to parse is logged and the Recurrence is still returned, so this
            // method does not return null.
            LogUtils.logException(e);
        }
        return recurrence;
    }

    public static Recurrence getRecurrenceFromString(String rule, String date) {
        Recurrence recurrence = getRecurrenceFromString(rule);
        if (recurrence != null) {
            // toStandardDate returns null for an unparsable date, which leaves startDate null
            // while the rule fields stay filled.
            recurrence.startDate = toStandardDate(date);
        }
        return recurrence;
    }

    /**
     * Get Readable String like MON,TUE,WED etc representation of Recurrence
     * @param context : Activity context
     * @param recurrence : Recurrence object
     * @return String : representating recurrence
     */

    public static String recurrenceToString(Context context, Recurrence recurrence) {
        // The cases are the freuencyType codes that getRecurrenceFromString sets; any other value
        // returns null.
        switch (recurrence.freuencyType) {
            case 2: // daily
                // interval serves as both the plural quantity and the format argument, so
                // intervals of 1 and 3 select different plural forms.
                return context.getResources().getQuantityString(R.plurals.daily_frequency, recurrence.interval.intValue(), recurrence.interval);
            case 1: // hourly
                return context.getResources().getQuantityString(R.plurals.hourly_frequency, recurrence.interval.intValue(), recurrence.interval);

            case 3: // weekly
                StringBuilder stringBuilder = new StringBuilder();
                // Days print in list order through WEEK_MAP, e.g. [2, 4, 6] gives "Mon, Wed, Fri";
                // an empty list gives an empty string.
                for (Integer integer : recurrence.selectedDaysOfWeek) {
                    if (stringBuilder.length() != 0)
                        stringBuilder.append(", ");
                    stringBuilder.append(WEEK_MAP.get(integer.intValue()));
                }
                return stringBuilder.toString();
            default:
                return null;
        }
    }


    public static String getRecurrenceWeekDayString(int startDay, int noOfweekDays) {

        // Begins with startDay's name, then adds ten more, each noOfweekDays after the last and
        // wrapped into 1 to 7, for eleven names in all. With startDay 2 and step 3: 5 Thu, 8 % 7 =
        // 1 Sun, 4 Wed, 7 % 7 = 0 treated as 7 Sat, 10 % 7 = 3 Tue, and so on. A step of 7 repeats
        // the start day.
        StringBuilder daysString = new StringBuilder();
        daysString.append(WEEK_MAP.get(startDay));
        int day = startDay;
        for (int i = 1; i <= 10; i++) { //run loop for 10 times and keep adding
            day = (day + noOfweekDays) % 7;
            // A remainder of 0 stands for Saturday, because the day numbers run 1 to 7 and
            // WEEK_MAP has no key 0.
            if (day == 0) {
                day = 7;
            }
            daysString.append(", " + WEEK_MAP.get(day));
        }
        return daysString.toString();
    }

    /**
     * Convert comma seperated dosage string to specific dosage number
     *
     * @return Single required dose for selected time slot
     */
    @Nullable
    public static String dosageGet(String timeSlots, String dosageSlots, String timeSlot) {
        // With no dosage string null is returned; a single value without commas applies to every
        // slot and is returned whatever timeSlot is.
        if (TextUtils.isEmpty(dosageSlots)) {
            return null;
        }
        if (!dosageSlots.contains(",")) {
            return dosageSlots;
        }

        //Initialise output string
        String dosageSlot = "";
        // The two lists are matched by position: with timeSlots "600,840,1320", dosageSlots
        // "1,2,1" and timeSlot "840", index 1 matches and "2" is returned. The text is compared as
        // is, so a space after a comma stops a match, and no match returns the empty initial
        // string.
        String[] timeSlotArray = timeSlots.split(",");
        String[] dosageSlotArray = dosageSlots.split(",");

        //Compare time slot with predefined constanst
        for (int i = 0; i < timeSlotArray.length; i++) {
            if (timeSlotArray[i].equalsIgnoreCase(timeSlot)) {
                //Then only assign required value to 'dosageSlot' from 'dosageSlotArray'
                dosageSlot = dosageSlotArray[i];
                break;
            }
        }
        return dosageSlot;
    }

    public static long getDayDiff(Date d1, Date d2) {
        // d2 is subtracted from d1, so the result is negative when d1 is earlier; TimeUnit.convert
        // truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
        long diffInMilliSec = d1.getTime() - d2.getTime();
        return TimeUnit.DAYS.convert(diffInMilliSec, TimeUnit.MILLISECONDS);
    }

    public static String durationToString(Duration duration, Context context) {
        String durationString;
        // Forever needs both fields at -1; otherwise the unit picks the plural resource and the
        // count serves as quantity and argument, e.g. (2, WEEK) formats dose_duration_in_week with
        // 2.
        if (duration.duration == DURATION_UNIT_FOREVER && duration.durationUnit == DURATION_UNIT_FOREVER) {
            durationString = context.getString(R.string.duration_forever);
        } else {
            durationString =  context.getResources().getQuantityString(ReminderUtil.getDosesUnitResources(duration.durationUnit),
                    duration.duration, duration.duration);
        }
        return durationString;
    }

    public static String getUtcDate(String timeString, String timeZone) {
        // Starting from the input means a parse failure returns the original string unchanged.
        String utcTime = timeString;
        SimpleDateFormat stdTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        TimeZone clinicTimeZone;
        try {

            // The string is read as clock time in the given zone and the same instant is
            // reformatted in UTC: in a zone five and a half hours ahead, 10:00:00 becomes
            // 04:30:00, and times before 05:30 also roll the date back. TimeZone.getTimeZone falls
            // back to GMT for an unknown ID, which gives the same clock time back.
            clinicTimeZone = TimeZone.getTimeZone(timeZone);
            stdTimeFormat.setTimeZone(clinicTimeZone);
            Date d = stdTimeFormat.parse(timeString);

            stdTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcTime = stdTimeFormat.format(d);

        } catch (ParseException e) {

            LogUtils.logException(e);
        }
        return utcTime;
    }

    public static int getDosesUnitResources(int durationUnit) {
        // Starting at the day resource makes any unlisted unit, DURATION_UNIT_FOREVER included,
        // fall back to days.
        int dosesUnitResources = R.plurals.dose_duration_in_day;
        switch (durationUnit) {
            case DURATION_UNIT_DAY:
                dosesUnitResources = R.plurals.dose_duration_in_day;
                break;
            case DURATION_UNIT_WEEK:
                dosesUnitResources = R.plurals.dose_duration_in_week;
                break;
            case DURATION_UNIT_MONTH:
                dosesUnitResources  = R.plurals.dose_duration_in_month;
                break;
            case DURATION_UNIT_YEAR:
                dosesUnitResources = R.plurals.dose_duration_in_year;
                break;
        }
        return dosesUnitResources;
    }

    public static class ReminderModes {
        public static final int REMINDER_MODE_EDIT = 2;
        public static final int REMINDER_MODE_VIEW = 3;
        public static final int REMINDER_MODE_CREATE = 1;

    }
}
