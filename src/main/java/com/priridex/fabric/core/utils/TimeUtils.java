/*
 * Static helpers that turn epoch millis and timestamp strings into display text: fixed date
 * patterns, Today/Yesterday/Tomorrow labels, and past or future relative phrases built from
 * Android DateUtils and plural resources. Most patterns are shared SimpleDateFormat fields fixed
 * to Locale.US and the default zone at class load. Relative methods read the current clock on each
 * call. Parse failures are logged through LogUtils and give a fallback instead of an exception:
 * the input itself, an empty string or null, depending on the method.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.priridex.fabric.core.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    public static final long ONE_WEEK_IN_SEC = TimeUnit.DAYS.toSeconds(7);
    public static final long ONE_DAY_IN_SEC = TimeUnit.DAYS.toSeconds(1);
    public static final long ONE_HOUR_IN_SEC = TimeUnit.HOURS.toSeconds(1);
    public static final long ONE_MINUTE_IN_SEC = TimeUnit.MINUTES.toSeconds(1);
    public static final long ONE_SECOND_IN_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public static final long ONE_MINUTE_IN_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Patterns used by the formatHumanFriendly methods when a date is not near today; Locale.US
     * keeps month names in English whatever the device locale.
     */
    public static final SimpleDateFormat CONSULT_DISPLAY_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
    public static final SimpleDateFormat CONSULT_COMPACT_DATE_FORMAT = new SimpleDateFormat("dd MMM yy", Locale.US);
    public static final SimpleDateFormat CONSULT_COMPACT_DAY_MONTH_FORMAT = new SimpleDateFormat("dd MMM", Locale.US);


    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Date-only pattern; getRelativeAppTime(String) parses full timestamps with it to get midnight
     * of their day, since parse stops once the pattern is matched and ignores the trailing time.
     */
    public static final SimpleDateFormat DATE_FORMAT_1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_2 = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_3 = new SimpleDateFormat("h:mm aa", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_5 = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_ONLY_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


    public static final long ONE_HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final long ONE_DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

    public static final String GMT = "GMT";

    public static final String TODAY = "Today";

    public static final String DD_MMM = "DD MMM";

    public static final TimeZone LOS_ANGELES_TIME_ZONE = TimeZone.getTimeZone("America/Los_Angeles");

    /**
     * Steps a clone one day at a time until it is no longer before endDate, so the caller's
     * calendar is untouched and a partial day rounds up. An end 36 hours after the start gives 2,
     * and an end at or before the start gives 0.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        Calendar rolledDate = (Calendar) startDate.clone();
        long daysBetween = 0;

        while (rolledDate.before(endDate)) {
            rolledDate.add(Calendar.DATE, 1);
            daysBetween++;
        }

        return daysBetween;
    }

    public static String formatHumanFriendlyCompactDate(long timestamp) {
        return formatRelativeDate(CONSULT_COMPACT_DATE_FORMAT, timestamp);
    }

    public static String formatHumanFriendlyDayMonthDate(long timestamp) {
        return formatRelativeDate(CONSULT_COMPACT_DAY_MONTH_FORMAT, timestamp);
    }

    public static String formatHumanFriendlyLongDate(long timestamp) {
        return formatRelativeDate(CONSULT_DISPLAY_DATE_FORMAT, timestamp);
    }

    /**
     * MONTH_YEAR_DATE_FORMAT is declared lower down, but all static fields are set during class
     * initialization, before this method can run.
     */
    public static String formatHumanFriendlyShortDate(long timestamp) {
        return formatRelativeDate(MONTH_YEAR_DATE_FORMAT, timestamp);
    }

    // Expects timestamp in millis
    public static String formatRelativeDate(SimpleDateFormat sdf, long timestamp) {
        String relativeDateFormat;
        final long now = System.currentTimeMillis();

        // Adding the local zone offset before integer division by 86,400,000 gives the local day
        // number since the epoch. The Yesterday and Tomorrow checks below compare these numbers.
        long consultDateMillis = (timestamp + TimeZone.getDefault().getOffset(timestamp)) / TimeUnit.DAYS.toMillis(1);
        long currentDateMillis = (now + TimeZone.getDefault().getOffset(now)) / TimeUnit.DAYS.toMillis(1);

        // Compares the yyyy-MM-dd strings of both times, so only the same calendar day matches
        // and yields Today.
        if (DATE_FORMAT_ONLY_DATE.format(new Date(timestamp)).equals(DATE_FORMAT_ONLY_DATE.format(new Date(now)))) {
            relativeDateFormat = TODAY;

        } else if (consultDateMillis == currentDateMillis) {
            // Second Today test, on the offset-adjusted day numbers rather than formatted strings.
            relativeDateFormat = TODAY;

        } else if (consultDateMillis == currentDateMillis - 1) {
            // Example: with a +1 hour offset, a timestamp of 90,000,000 gives day (90,000,000 +
            // 3,600,000) / 86,400,000 = 1. A now of 180,000,000 gives day 2, so the label is
            // Yesterday.
            relativeDateFormat = "Yesterday";
        } else if (consultDateMillis == currentDateMillis + 1) {
            relativeDateFormat = "Tomorrow";
        } else {
            relativeDateFormat = sdf.format(new Date(timestamp));
        }

        return relativeDateFormat;
    }

    /**
     * Formats only the time of day, in the locale's SHORT time style.
     */
    public static String formatShortTime(final Date date) {
        final DateFormat dft = DateFormat.getTimeInstance(DateFormat.SHORT);
        TimeZone tz = TimeZone.getDefault();

        if (tz == null) {
            tz = LOS_ANGELES_TIME_ZONE;
        }

        if (tz != null) {
            dft.setTimeZone(tz);
        }

        return dft.format(date);
    }

    /**
     * Parses a UTC timestamp in yyyy-MM-dd HH:mm:ss form and describes its age, choosing the
     * DateUtils resolution from the number of seconds that have passed. An unparseable string is
     * logged and returned unchanged.
     */
    public static String formatTime(Context context, String utcTimeString) {

        long timeInUTC;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone(GMT));
            Date utcDate = df.parse(utcTimeString);
            timeInUTC = utcDate.getTime();

        } catch (ParseException e) {
            LogUtils.logException(e);
            return utcTimeString;
        }
        long now = System.currentTimeMillis();
        // Age in whole seconds; a timestamp in the future gives zero or a negative value.
        final long diff = (now - timeInUTC) / 1000;

        // Zero or negative age, meaning now or later, shows the just_now string.
        if (diff <= 0) {
            return context.getString(R.string.just_now);
        } else if (diff < ONE_MINUTE_IN_SEC) {
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC, now, DateUtils.SECOND_IN_MILLIS);
            return timeDisplay.toString();

        } else if (diff < ONE_HOUR_IN_SEC) {
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC, now, DateUtils.MINUTE_IN_MILLIS);
            return timeDisplay.toString();

        } else if (diff < ONE_DAY_IN_SEC) {
            // Example: an age of 5,400 seconds is over an hour but under 86,400, so the span is
            // rounded to hours.
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC, now, DateUtils.HOUR_IN_MILLIS);
            return timeDisplay.toString();

        } else if (diff < ONE_WEEK_IN_SEC) {
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC, now, DateUtils.DAY_IN_MILLIS);
            return timeDisplay.toString();

        } else if (diff < ONE_WEEK_IN_SEC * 4) {
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC, now, DateUtils.WEEK_IN_MILLIS);
            return timeDisplay.toString();

        } else {
            // Four weeks or older: the one-argument overload compares with the current time using
            // its default settings.
            CharSequence timeDisplay = DateUtils.getRelativeTimeSpanString(timeInUTC);
            return timeDisplay.toString();
        }

    }

    /**
     * Gets difference in days between today and given date
     */
    public static long getDayDifference(String strDate, Boolean addOneDay) {
        Calendar today = Calendar.getInstance();
        //strip time from date today.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // Starts at the current moment. If strDate is empty or fails to parse, it stays there, and
        // the truncated gap from midnight today is 0.
        Calendar given = Calendar.getInstance();
        if (!StringUtils.isEmptyString(strDate)) {
            try {
                //setting this to DATE_FORMAT_ONLY_DATE (yyyy-MM-dd)
                Date dob = TimeUtils.DATE_FORMAT_ONLY_DATE.parse(strDate);
                given.setTime(dob);
                // Shifts the parsed date one day later, so a date of tomorrow gives 2 instead of
                // 1.
                if (addOneDay) {
                    given.add(Calendar.DATE, 1);
                }

            } catch (ParseException ex) {
                LogUtils.logException(ex);
            }
        }

        // Both ends sit at midnight, so the gap divides into whole days; past dates give negative
        // counts.
        long dayDiff = TimeUnit.MILLISECONDS.toDays(given.getTimeInMillis() - today.getTimeInMillis());
        return dayDiff;
    }

    /***** Fit comment date formatter*****/
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);

    /**
     * Describes how long ago a yyyy-MM-dd HH:mm:ss string lies, read in the default zone. Gaps run
     * from just now to whole minutes to whole hours up to 12 hours, then the comma date. Gaps use
     * absolute distance, so future times also read as ago. A parse failure returns an empty
     * string.
     */
    public static String getFitCommentDate(String date) {

        try {

            Calendar now = Calendar.getInstance(Locale.US);
            long nowMillis = now.getTimeInMillis();

            long commentTime = DATE_FORMAT.parse(date).getTime();

            // Values below 10^12 are treated as seconds and scaled to millis.
            if (commentTime < 1000000000000L) {
                commentTime *= 1000;
            }

            long diff = Math.abs(nowMillis - commentTime);

            if (diff < ONE_MINUTE_IN_MILLIS) {
                return "just now";
            } else if (diff < ONE_HOUR_IN_MILLIS) {
                // MINUTES IN MILLIS
                long minutes = (diff / 60000);
                return minutes + " minutes ago";
            } else if (diff < ONE_DAY_IN_MILLIS / 2) {
                // HOURS IN MILLIS
                long hours = (diff / 3600000);

                // Example: a gap of 5,400,000 ms gives 5,400,000 / 3,600,000 = 1 hour, which takes
                // the singular wording.
                if (hours == 1) {
                    return hours + " hour ago";
                } else {
                    return hours + " hours ago";
                }
            } else {
                // Beyond 12 hours the date is shown instead of the gap; formatDateWithComma parses
                // the string again, this time as GMT.
                return formatDateWithComma(date);
            }
        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        return "";
    }

    public static Date parseTimestamp(String timestamp) {
        return parseTimestamp(timestamp, "yyyy-MM-dd HH:mm:ss Z");
    }

    /**
     * Parses with the given pattern in Locale.US, reading the text as GMT unless the pattern
     * itself carries a zone field. Returns null after logging when parsing fails, so callers must
     * handle a null Date.
     */
    public static Date parseTimestamp(String timestamp, String dateFormat) {
        final Date date;
        try {
            final DateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            date = dateFormatter.parse(timestamp);
            return date;
        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        return null;
    }

    // Expects time in millis
    public static String getRelativeAppTime(Context ctx, long timestamp) {
        // Abbreviated past or future phrase for epoch millis. Buckets run years, then 28-day
        // months, then days, each count rounded down. A gap of one day or less goes to DateUtils
        // at minute resolution. A missing resource is logged and leaves the empty string.
        String time = "";

        try {
            android.content.res.Resources res = ctx.getResources();

            Calendar now = Calendar.getInstance(Locale.US);
            long nowMillis = now.getTimeInMillis();

            // Equal times count as past; the sign only picks the plural resource, while the count
            // uses the absolute gap.
            boolean past = nowMillis >= timestamp;

            long diff = Math.abs(nowMillis - timestamp);

            if (diff > DateUtils.YEAR_IN_MILLIS) {
                // YEARS
                long quantity = diff / DateUtils.YEAR_IN_MILLIS;
                int id = past ? R.plurals.abbrev_num_years_ago : R.plurals.abbrev_in_num_years;
                // The count is narrowed to int only to choose the plural form; the long value
                // fills the format.
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else if (diff > DateUtils.WEEK_IN_MILLIS * 4) {
                // MONTHS
                long quantity = diff / (DateUtils.WEEK_IN_MILLIS * 4);
                // Example: a 60-day gap is over 28 days but not over a year, so the count is 60 /
                // 28 = 2 months.
                int id = past ? R.plurals.abbrev_num_months_ago : R.plurals.abbrev_num_months;
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else if (diff > DateUtils.DAY_IN_MILLIS) {
                // DAYS
                long quantity = diff / DateUtils.DAY_IN_MILLIS;
                int id = past ? R.plurals.abbrev_num_days_ago : R.plurals.abbrev_in_num_days;
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else {
                // HOURS
                time = (String) DateUtils.getRelativeTimeSpanString(timestamp, nowMillis, DateUtils.MINUTE_IN_MILLIS);
            }

        } catch (Resources.NotFoundException ne) {
            LogUtils.logException(ne);
        }

        return time;
    }

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss string, read as GMT, into month, day and year, with a comma
     * after the day. Empty input returns an empty string.
     */
    public static String formatDateWithComma(String time) {
        if (StringUtils.isEmptyString(time)) {
            return "";
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        Date date = parseTimestamp(time, format);
        // Time format is MMM dd yyyy
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        // In Locale.US the first six characters are the three-letter month, a space and the
        // two-digit day, so the comma split below lands right after the day.
        String formattedDate = simpleDateFormat.format(date);
        // Adding a comma after the day
        formattedDate = formattedDate.substring(0, 6) + "," + formattedDate.substring(6);
        return formattedDate;
    }


    /**
     * Year, month and day buckets compare calendar days cut to midnight, while gaps within a day
     * use full times. The timestamp must match yyyy-MM-dd HH:mm:ss; otherwise the full-time parse
     * throws and the empty string is returned after logging.
     */
    public static String getRelativeAppTime(Context ctx, String timestamp) {
        String time = "";
        try {
            android.content.res.Resources res = ctx.getResources();

            Date testDate = TimeUtils.DATE_FORMAT_1.parse(timestamp);
            Date now = new Date();

            String nowString = TimeUtils.DATE_FORMAT_2.format(now);
            Date number = TimeUtils.DATE_FORMAT_1.parse(nowString);
            Date testNumber = TimeUtils.DATE_FORMAT_2.parse(timestamp);
            Date nowNumber = TimeUtils.DATE_FORMAT_2.parse(nowString);

            // Past only when the given day is strictly before today.
            boolean past = number.after(testDate);

            // A gap of exactly one day is not greater than DAY_IN_MILLIS, so yesterday and
            // tomorrow fall through to the time-based branch along with today.
            long diff = Math.abs(number.getTime() - testDate.getTime());

            if (diff > DateUtils.YEAR_IN_MILLIS) {
                // YEARS
                long quantity = diff / DateUtils.YEAR_IN_MILLIS;
                int id = past ? R.plurals.abbrev_num_years_ago : R.plurals.abbrev_in_num_years;
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else if (diff > DateUtils.WEEK_IN_MILLIS * 4) {
                // MONTHS
                long quantity = diff / (DateUtils.WEEK_IN_MILLIS * 4);
                int id = past ? R.plurals.abbrev_num_months_ago : R.plurals.abbrev_num_months;
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else if (diff > DateUtils.DAY_IN_MILLIS) {
                // DAYS
                long quantity = diff / DateUtils.DAY_IN_MILLIS;
                int id = past ? R.plurals.abbrev_num_days_ago : R.plurals.abbrev_in_num_days;
                time = String.format(res.getQuantityString(id, (int) quantity), quantity);
            } else {

                // Signed gap between the full times, positive when the timestamp is ahead;
                // nowNumber has lost its milliseconds through the string round trip.
                long diffWithTime = testNumber.getTime() - nowNumber.getTime();
                //between 1 and 8 hrs ahead
                if (diffWithTime < TimeUnit.HOURS.toMillis(8) && diffWithTime > TimeUnit.HOURS.toMillis(1)) {
                    // Example: a gap of 9,000,000 ms lies between 1 and 8 hours, giving 2 hours
                    // and 30 leftover minutes; minutes are appended only when above zero.
                    int hours = (int) TimeUnit.MILLISECONDS.toHours(diffWithTime);
                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diffWithTime - TimeUnit.HOURS.toMillis(hours));
                    StringBuilder builder = new StringBuilder();
                    builder.append(ctx.getResources().getQuantityString(R.plurals.hours, hours, hours));
                    if (minutes > 0) {
                        builder.append(" ").append(ctx.getResources().getQuantityString(R.plurals.minutes, minutes, minutes));
                    }
                    return String.valueOf(builder);
                } else {
                    // Outside that window, past times included, DateUtils phrases the gap at
                    // minute resolution.
                    time = DateUtils.getRelativeTimeSpanString(testNumber.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
                }

            }

        } catch (ParseException e) {
            LogUtils.logException(e);
        }

        return time;
    }

    public static final SimpleDateFormat MONTH_YEAR_DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.US);

    public static final SimpleDateFormat DATE_FORMAT_4 = new SimpleDateFormat("EEE, dd MMMM yyyy", Locale.US);

    public static final SimpleDateFormat DATE_FORMAT_6 = new SimpleDateFormat("d MMM", Locale.US);
    public static final String YYYY_MM_DD_HH_MM_SS1 = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM_SS_Z = "yyyy-MM-dd HH:mm:ss Z";


}
