/*
 * Holds one day of a booking slot picker and carries it across a Parcel. The day's data is its
 * labels, its availability flags, and the periods and tatkal entries that belong to it. Callers
 * add periods with addPeroid and tatkals with addTatkal. They then call checkAvailableSlots,
 * updateSelection and checkTatkalMessage, which derive the day's flags and message state from
 * those lists, so these calls only see what was added before them. The slot queries walk periods
 * in insertion order. The Parcel constructor and writeToParcel must list the fields in the same
 * order.
 */
package com.priridex.book.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.priridex.fabric.core.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SlotDayHolder implements Parcelable {

    public SlotDayHolder() {}

    /**
     * Rebuilds each holder through the protected Parcel constructor, which reads fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<SlotDayHolder> CREATOR = new Parcelable.Creator<SlotDayHolder>() {
        @Override
        public SlotDayHolder createFromParcel(Parcel in) {
            return new SlotDayHolder(in);
        }

        @Override
        public SlotDayHolder[] newArray(int size) {
            return new SlotDayHolder[size];
        }
    };

    public String relDay, day, date;
    /**
     * Set to true by updateSelection when a period has open slots; nothing in this class sets it
     * back to false.
     */
    public boolean hasSelectedPeriod = false;
    /**
     * Kept in the order periods were added; getPeroid and findSelectedPeriodIndex use these
     * positions as indexes.
     */
    private ArrayList<SlotPeriodHolder> periods = new ArrayList<>();
    private ArrayList<TimeSlots.TimeSlot.Tatkal> mTatkalsList = new ArrayList<>();

    public String bannerText;
    /**
     * Index of the source day in TimeSlots.slots.
     */
    public int slotPageIndex;
    public String mappedService;
    public boolean hasPrimeConsultSlot;
    /**
     * Time stamp of the day's first slot; mNoSlotEndDate is the last day of a run of days without
     * open slots.
     */
    public String mSlotDate, mNoSlotEndDate;
    public boolean isOpenSlotAvailable, isRegularSlotAvailable;
    /**
     * For a day without open slots: the list position and label of the next day with open slots,
     * or -1 and "" when there is none.
     */
    public int nextAvailabilityPosition = -1;
    public String nextAvailabilityDate = "";

    /**
     * Reads back exactly the sequence writeToParcel writes. A field added to one method must go
     * into the other at the same place, or every later read takes the wrong bytes. The periods
     * list is guarded by a presence byte, while the tatkal list is always read.
     */
    protected SlotDayHolder(Parcel in) {
        hasSelectedPeriod = in.readByte() != 0;
        relDay = in.readString();
        day = in.readString();
        date = in.readString();
        bannerText = in.readString();
        slotPageIndex = in.readInt();
        mappedService = in.readString();
        hasPrimeConsultSlot = in.readByte() != 0;
        mSlotDate = in.readString();
        mNoSlotEndDate = in.readString();
        isOpenSlotAvailable = in.readByte() != 0;
        isRegularSlotAvailable = in.readByte() != 0;
        nextAvailabilityPosition = in.readInt();
        nextAvailabilityDate = in.readString();
        periods = new ArrayList<>();
        // A zero byte leaves periods as the empty list created above rather than null.
        if (in.readByte() != 0) {
            in.readList(periods, SlotPeriodHolder.class.getClassLoader());
        }
        mTatkalsList = new ArrayList<>();
        in.readList(mTatkalsList, TimeSlots.TimeSlot.Tatkal.class.getClassLoader());
    }

    /**
     * Appends without checking for duplicates, so a period added twice is counted twice by
     * getAvailableSlotCount.
     */
    public void addPeroid(SlotPeriodHolder period) {
        periods.add(period);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to getPeriodListSize()
     * - 1.
     */
    public SlotPeriodHolder getPeroid(int indexAt) {
        return periods.get(indexAt);
    }

    public int getPeriodListSize() {
        return periods.size();
    }

    /**
     * Returns the position of the first period with open slots, or -1 when none has any or the
     * list is empty; for periods closed, open, open the result is 1.
     */
    public int findSelectedPeriodIndex() {
        int periodIndex = -1;
        for (int pIndex = 0; pIndex < periods.size(); pIndex++) {
            SlotPeriodHolder canditiatePeriod = periods.get(pIndex);
            if (canditiatePeriod.isOpenSlotAvailable) {
                periodIndex = pIndex;
                break;
            }

        }
        return periodIndex;
    }

    /**
     * A period covers the half-open range from its start up to, but not including, its end. With
     * periods 600-720 and 720-960, a start of 720 matches the second. The first match in list
     * order wins, and null means no period covers the value.
     */
    public SlotPeriodHolder findPeriod(int start) {
        for (int index = 0; index < periods.size(); index++) {
            SlotPeriodHolder period = periods.get(index);
            if (start < period.getPeriodEnd() && start >= period.getPeriodStart()) {
                return period;
            }
        }
        return null;
    }

    /**
     * Only ever raises hasSelectedPeriod; if no period has open slots, the flag keeps whatever
     * value it had.
     */
    public void updateSelection() {
        for (int pIndex = 0; pIndex < periods.size(); pIndex++) {
            SlotPeriodHolder canditiatePeriod = periods.get(pIndex);
            if (canditiatePeriod.isOpenSlotAvailable) {
                hasSelectedPeriod = true;
                break;
            }
        }
    }

    public String getDayAndDate() {
        return day + ", " + date;
    }

    public String getDate() {
        return date;
    }

    /**
     * Null or empty relDay gives false; otherwise "today" matches in any letter case.
     */
    public boolean isToday() {
        return (!TextUtils.isEmpty(relDay) && relDay.equalsIgnoreCase("today"));
    }

    /**
     * Matches the label "tom" in any letter case; null or empty relDay gives false.
     */
    public boolean isTomorrow() {
        return (!TextUtils.isEmpty(relDay) && relDay.equalsIgnoreCase("tom"));
    }

    /**
     * Sets the day's open and regular flags from its periods.
     */
    public void checkAvailableSlots() {
        // The flags are OR-ed in, so a flag already true stays true and this call only adds what
        // the current periods report. Calling it before every period is added leaves the flags
        // incomplete until it is called again.
        for (SlotPeriodHolder period : periods) {
            isOpenSlotAvailable |= period.isOpenSlotAvailable;
            isRegularSlotAvailable |= period.isRegularSlotAvailable;
        }
    }

    /**
     * The available slots of all periods, morning first.
     */
    public ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> getAvailableSlots() {
        // Concatenates each period's list in period order, so the morning-first order depends on
        // periods having been added morning first.
        ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot> availableSlots = new ArrayList<>();
        for (SlotPeriodHolder period : periods) {
            availableSlots.addAll(period.getAvailableSlots());
        }
        return availableSlots;
    }

    /**
     * Sums each period's count; an empty period list gives 0.
     */
    public int getAvailableSlotCount() {
        int count = 0;
        for (SlotPeriodHolder period : periods) {
            count += period.getAvailableSlotCount();
        }
        return count;
    }

    public void addTatkal(TimeSlots.TimeSlot.Tatkal tatkal) {
        mTatkalsList.add(tatkal);
    }

    public TimeSlots.TimeSlot.Tatkal getTatkal(int index) {
        return mTatkalsList.get(index);
    }

    public int getTatkalListSize() {
        return mTatkalsList.size();
    }

    /**
     * Returns the held list itself, so changes made through it change this day's tatkals.
     */
    public ArrayList<TimeSlots.TimeSlot.Tatkal> getmTatkalsList() {
        return mTatkalsList;
    }

    /**
     * A tatkal message is shown only while its opening time lies ahead; once the tatkal slots have
     * opened, or the time cannot be read, its message is dropped.
     */
    public void checkTatkalMessage() {
        // The pattern is read in the device's default time zone, and a new format is built on each
        // call.
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date now = new Date();
        for (TimeSlots.TimeSlot.Tatkal tatkal : mTatkalsList) {
            try {
                Date openingTime = apiDateFormat.parse(tatkal.opening_time);
                // An opening time equal to the current instant counts as already open, so the flag
                // is cleared. The method never sets show_msg to true, so a flag cleared once stays
                // cleared.
                if (openingTime == null || !openingTime.after(now)) {
                    tatkal.show_msg = false;
                }
            } catch (ParseException e) {
                LogUtils.logException(e);
                tatkal.show_msg = false;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; each boolean goes out as a single byte, 1
     * for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasSelectedPeriod ? 1 : 0));
        dest.writeString(relDay);
        dest.writeString(day);
        dest.writeString(date);
        dest.writeString(bannerText);
        dest.writeInt(slotPageIndex);
        dest.writeString(mappedService);
        dest.writeByte((byte) (hasPrimeConsultSlot ? 1 : 0));
        dest.writeString(mSlotDate);
        dest.writeString(mNoSlotEndDate);
        dest.writeByte((byte) (isOpenSlotAvailable ? 1 : 0));
        dest.writeByte((byte) (isRegularSlotAvailable ? 1 : 0));
        dest.writeInt(nextAvailabilityPosition);
        dest.writeString(nextAvailabilityDate);
        // The 0 or 1 written here tells the constructor whether a list follows.
        if (periods == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(periods);
        }
        dest.writeList(mTatkalsList);
    }

}
