/*
 * Daily dose schedule: the number of times per day, the first and last times, and the full list of
 * times. It is parcelable and can be built from a cursor row. The list-based constructor derives
 * the count, the start and the end from the list itself, and parse returns null when the row's
 * timings column is empty. The copy constructor shares the list instead of duplicating it.
 */
package com.priridex.fabric.phr.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.priridex.fabric.phr.reminder.ReminderUtil;

import java.util.ArrayList;
import java.util.List;

public class Timing implements Parcelable, Cloneable {

    public int frequency;                                   //number of times, medicine has to be taken a day.

    public int startTime;                                   //start time for medicine

    public int endTime;                                     //endTime of medicine

    public List<Integer> timings;                           //complete list of times

    public static final Creator<Timing> CREATOR = new Creator<Timing>() {
        @Override
        public Timing createFromParcel(Parcel source) {
            return new Timing(source);
        }

        @Override
        public Timing[] newArray(int size) {
            return new Timing[size];
        }
    };

    public Timing(int frequency, int startTime, int endTime, List<Integer> timings) {

        this.frequency = frequency;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timings = timings;
    }

    public static Timing parse(Cursor cursor) {

        String timingList = cursor.getString(cursor.getColumnIndex("timings"));
        if (!TextUtils.isEmpty(timingList)) {
            // ReminderUtil turns the stored text into a list, and that list must be non-empty for
            // the list constructor.
            Timing timings = new Timing(ReminderUtil.getListFromTimingList(timingList));
            return timings;
        }
        return null;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order must match Timing(Parcel): three ints and then the list.
        dest.writeInt(frequency);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeList(timings);
    }

    public Timing(Parcel in) {
        frequency = in.readInt();
        startTime = in.readInt();
        endTime = in.readInt();
        // readList appends into the list it is given, so a fresh ArrayList is created first.
        timings = new ArrayList<Integer>();
        in.readList(timings, Integer.class.getClassLoader());
    }

    /**
     * Requires a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty one.
     * Example: [8, 14, 20] gives frequency 3, startTime 8 and endTime 20. Start and end are taken
     * by position, not by minimum or maximum, and the list is kept by reference.
     */
    public Timing(List<Integer> timings) {
        this.timings = timings;
        this.frequency = timings.size();
        this.startTime = timings.get(0);
        this.endTime = timings.get(timings.size() - 1);
    }

    public Timing(Timing dup) {

        this.frequency = dup.frequency;
        this.startTime = dup.startTime;
        this.endTime = dup.endTime;
        // The list itself is shared, so adding or removing a time through either Timing affects
        // both objects.
        this.timings = dup.timings;
    }
}
