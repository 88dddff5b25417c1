/*
 * Value type that holds a reminder's duration amount and its unit, is parcelable, and is equal to
 * another only when both fields match. parse derives one from a cursor row's start and end dates
 * through ReminderUtil. The Parcel constructor reads the two ints in the order writeToParcel
 * writes them.
 */
package com.priridex.fabric.phr.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.phr.reminder.ReminderUtil;

import java.util.Date;

public class Duration implements Parcelable, Cloneable {

    public int duration;  // duration after which medicine is stopped.

    public int durationUnit;    // unit of duration

    public static final Creator<Duration> CREATOR = new Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel source) {
            return new Duration(source);
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };

    public Duration(int duration, int durationUnit) {
        this.duration = duration;
        this.durationUnit = durationUnit;
    }

    public static Duration parse(Cursor cursor) {

        // Both date strings go through ReminderUtil.toStandardDate, and only a null end date gets
        // special handling below.
        Date createdAt = ReminderUtil.toStandardDate(cursor.getString(cursor.getColumnIndex("start_date")));
        Date stopAt = ReminderUtil.toStandardDate(cursor.getString(cursor.getColumnIndex("end_date")));
        //now calculate duration and durationUnit
        long durationDays = (stopAt ==null) ? -1L :  ReminderUtil.getDayDiff(stopAt, createdAt);
        // A missing end_date becomes a day difference of -1. Otherwise the end-minus-start
        // difference is used, narrowed from long to int before conversion.
        Duration recurrence = ReminderUtil.getDurationFromDayDiff((int) durationDays);
        return recurrence;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the Parcel constructor, which reads duration first and
        // durationUnit second.
        dest.writeInt(duration);
        dest.writeInt(durationUnit);
    }

    public Duration(Parcel in) {

        duration = in.readInt();
        durationUnit = in.readInt();
    }

    /**
     * Copy constructor; dur must be non-null, since its fields are read directly.
     */
    public Duration(Duration dur) {

        this.duration = dur.duration;
        this.durationUnit = dur.durationUnit;
    }
    public Duration(){

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Duration)) {
            return false;
        }
        Duration dur = (Duration) o;
        // Example: (7, unit A) equals another (7, unit A) but not (7, unit B).
        boolean isEqual = this.duration==dur.duration && this.durationUnit==dur.durationUnit;
        return isEqual;
    }
}
