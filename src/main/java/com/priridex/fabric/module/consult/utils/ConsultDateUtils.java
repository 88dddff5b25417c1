/*
 * Parses and formats consult timestamps using shared SimpleDateFormat instances in the US locale:
 * one for day-only strings, one for date-time strings and one for display. The same-day check and
 * the minute check parse a date-time string and compare it with the current clock. Both return
 * false on empty or unparsable input, logging any parse error. consultationDuration turns an end
 * time into Android relative-time text, and formatChatDurationForPaid adds a service window in
 * hours to a consult start and reshapes that text into a short remaining-time label.
 */
package com.priridex.fabric.module.consult.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ConsultDateUtils {

    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.US);
    public static SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMMM yyyy",
            Locale.US);

    public static boolean isDateEqualsToDay(String startDate) {
        if (TextUtils.isEmpty(startDate)) {
            return false;
        }
        try {
            Date cmpTime = dateFormat.parse(startDate);
            // Formatting and reparsing through the day-only pattern drops the time of day, so a
            // 23:59:59 timestamp and a 00:00:01 timestamp on the same day both become that day's
            // midnight and compare equal.
            Date startDay = simpleDateFormat.parse(simpleDateFormat.format(cmpTime));
            Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            return startDay.compareTo(today) == 0;
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return false;
    }

    public static boolean isTimeInMinLessThan(String startDate, long minutes) {
        try {
            if (TextUtils.isEmpty(startDate)) {
                return false;
            }
            Date startTime = dateFormat.parse(startDate);
            Date endTime = new Date();
            // toMinutes truncates toward zero, so 90 seconds elapsed counts as 1 minute and passes
            // a limit of 2, while a start time in the future gives zero or a negative count.
            long difference = endTime.getTime() - startTime.getTime();
            return TimeUnit.MILLISECONDS.toMinutes(difference) < minutes;
        } catch (ParseException e1) {
            LogUtils.logException(e1);
        }
        return false;
    }

    public static String getFormatTodayHHmmss() {
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String consultationDuration(long end_time) {

        // First asks for the span at hour resolution. If that reads as zero hours ahead, it
        // retries at minute resolution and shortens minutes to mins.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(end_time, (new Date()).getTime(), DateUtils.HOUR_IN_MILLIS);

        // The match is against English text, and Android localizes relative-time strings, so the
        // minute fallback runs only when the device produces exactly this phrase.
        if (relativeTime.toString().equalsIgnoreCase("In 0 hours")) {
            relativeTime = DateUtils.getRelativeTimeSpanString(end_time, (new Date()).getTime(), DateUtils.MINUTE_IN_MILLIS);
            relativeTime = relativeTime.toString().replace("minutes", "mins");
        }

        return relativeTime.toString();
    }

    public static String formatChatDurationForPaid(long consultAt, int doctorSLaForPaidConsult, Context context) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(consultAt);
        calendar.add(Calendar.HOUR, doctorSLaForPaidConsult);
        String time = ConsultDateUtils.consultationDuration(calendar.getTimeInMillis());
        // A future span reads like "In 3 hours", so dropping the first three characters leaves "3
        // hours".
        if (time.contains("in") || time.contains("In")) {
            return time.substring(3, time.length());
        } else if (time.contains("Tomorrow") || time.contains("tomorrow")) {
            // A span reported as tomorrow falls back to the service window itself, shown in hours
            // and capped at 24 hrs.
            if (doctorSLaForPaidConsult >= 24) return "24 hrs";
            else return doctorSLaForPaidConsult + " hrs";
        } else {
            // Otherwise the days left come from the raw millisecond gap, rounded: 36 hours left is
            // 1.5 days, which rounds to 2. Anything under half a day, including a time already
            // past, rounds below 1 and shows the completion text.
            float days = (calendar.getTimeInMillis() - System.currentTimeMillis()) / (float) (1000 * 60 * 60 * 24);
            int daysRounded = Math.round(days);
            return daysRounded >= 1 ? String.format((context.getResources().getQuantityString(R.plurals.days, daysRounded)), daysRounded) :
                    context.getString(R.string.consultation_complete);
        }
    }

    public static long getLongTimeDiff(String expiry, String created) {
        // Both arguments must be numeric strings, because parseLong throws NumberFormatException
        // on empty or non-numeric text. The result is expiry minus created, in whatever unit the
        // strings carry.
        return (Long.parseLong(expiry)) - (Long.parseLong(created));
    }
}
