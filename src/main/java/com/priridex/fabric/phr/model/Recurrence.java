/*
 * Describes a repeating schedule made of an interval, a list of day numbers, an optional count and
 * an optional end date, and makes it Parcelable. writeToParcel and the Parcel constructor share
 * one layout: the interval, the day list, a presence flag with the count only when present, then
 * the end date in epoch millis or -1 for none.
 */
package com.priridex.fabric.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * Model class for Recurrence
 */
public class Recurrence implements Parcelable, Cloneable{
    public int interval;
    public ArrayList<Integer> days;
    public Integer count;
    public Date endDate;

    public Recurrence(){}
    public Recurrence(int interval, ArrayList<Integer> days, int count, Date endDate) {
        this.interval = interval;
        this.days = days;
        this.count = count;
        this.endDate = endDate;
    }

    protected Recurrence(Parcel in) {
        interval = in.readInt();
        days = new ArrayList<>();
        in.readList(days, Integer.class.getClassLoader());
        // A flag of 0 means no count follows and the count stays null; otherwise the next int is
        // the count, so flag 1 then 5 gives 5.
        count = in.readInt() != 0 ? in.readInt() : null;
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
    }

    public Recurrence(Recurrence recurrence){
        this.interval = recurrence.interval;
        // The days list and endDate object are shared with the source, so changing one instance's
        // list also changes the other's.
        this.days = recurrence.days;
        this.count = recurrence.count;
        this.endDate = recurrence.endDate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(interval);
        dest.writeList(days);
        dest.writeInt(count != null ? 1 : 0);
        if (count != null) dest.writeInt(count);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
    }

    public static final Parcelable.Creator<Recurrence> CREATOR = new Parcelable.Creator<Recurrence>() {
        public Recurrence createFromParcel(Parcel source) {
            return parseRecurrence(source);
        }

        public Recurrence[] newArray(int size) {
            return newRecurrenceArray(size);
        }

        public Recurrence parseRecurrence(Parcel in) {
            return new Recurrence(in);
        }

        public Recurrence[] newRecurrenceArray(int size) {
            return new Recurrence[size];
        }
    };
}
