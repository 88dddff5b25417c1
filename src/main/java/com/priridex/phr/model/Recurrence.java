/*
 * A recurrence rule made of a frequency type, a list of selected week days, an interval and a
 * start date, passed between Android components as a Parcelable. The FREQ constants hold 1, 2 and
 * 3.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class Recurrence implements Parcelable, Cloneable {
  public static final int FREQ_HOURLY = 0x01;
  public static final int FREQ_DAILY = 0x02;
  public static final int FREQ_WEEKLY = 0x03;

  public static final String ARG_RECURRENCE_OBJECT = "arg_recurrence_obj";

  public int freuencyType;

  public ArrayList<Integer> selectedDaysOfWeek;

  public Integer interval;

  public Date startDate;

  public Recurrence() {}

  public Recurrence(int frequencyType, ArrayList<Integer> days, int interval, Date startDate) {
    this.freuencyType = frequencyType;
    this.selectedDaysOfWeek = days;
    this.interval = interval;
    this.startDate = startDate;
  }

  /**
   * Copies references, so the new object shares the same day list and Date with the source;
   * editing the list through one object changes the other.
   */
  public Recurrence(Recurrence recurrence) {
    this.freuencyType = recurrence.freuencyType;
    this.selectedDaysOfWeek = recurrence.selectedDaysOfWeek;
    this.interval = recurrence.interval;
    this.startDate = recurrence.startDate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(freuencyType);
    dest.writeList(selectedDaysOfWeek);
    // writeInt unboxes the Integer, so interval must be set before parceling or a
    // NullPointerException is thrown.
    dest.writeInt(interval);
    // A null startDate is written as -1 and read back as null.
    dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
  }

  public Recurrence(Parcel in) {
    this.freuencyType = in.readInt();
    // A new list is created before readList fills it, so the unparcelled object gets its own list.
    this.selectedDaysOfWeek = new ArrayList<Integer>();
    in.readList(this.selectedDaysOfWeek, Integer.class.getClassLoader());
    this.interval = in.readInt();
    long tmpStartDate = in.readLong();
    this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
  }

  public static final Creator<Recurrence> CREATOR =
      new Creator<Recurrence>() {
        @Override
        public Recurrence createFromParcel(Parcel source) {
          return new Recurrence(source);
        }

        @Override
        public Recurrence[] newArray(int size) {
          return new Recurrence[size];
        }
      };
}
