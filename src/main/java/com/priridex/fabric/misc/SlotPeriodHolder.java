package com.priridex.fabric.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.fabric.entity.TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable holder for one period of slots on a start date. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order; adding a field means
 * changing both.
 */
public class SlotPeriodHolder implements Parcelable {
    public boolean available = false;

    public int startDay;
    public int startMonth;
    public int startYear;

    public int periodStart;
    public int periodEnd;
    public int periodIndex = 0;
    public int slotIndex = 0;
    public boolean selected;

    public String dateLabel;
    public String startTimeText;
    public String endTimeText;

    public ArrayList<ArrayList<TimeSlotsPerSlot>> slotGroups = new ArrayList<ArrayList<TimeSlotsPerSlot>>();
    public HashMap<Integer, Integer> slotCounts = new HashMap<Integer, Integer>();

    public SlotPeriodHolder() {

    }

    public SlotPeriodHolder(int periodStart, int periodEnd) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    /**
     * Mirror of writeToParcel; any change in order or types there must be made here too.
     */
    protected SlotPeriodHolder(Parcel in) {
        available = in.readByte() != 0;

        startDay = in.readInt();
        startMonth = in.readInt();
        startYear = in.readInt();

        periodStart = in.readInt();
        periodEnd = in.readInt();
        periodIndex = in.readInt();
        slotIndex = in.readInt();
        selected = in.readByte() != 0;

        dateLabel = in.readString();
        startTimeText = in.readString();
        endTimeText = in.readString();

        // A size of 0 is written both for an empty list and a null one, so a null list always
        // comes back as an empty list.
        slotGroups = new ArrayList<ArrayList<TimeSlotsPerSlot>>();
        int sgSize = in.readInt();
        if (sgSize > 0) {
            for (int i = 0; i < sgSize; ++i) {
                // A 0 flag marks a null group, and nothing is added for it, so null entries are
                // dropped and the indexes of later groups shift down.
                byte hasContent = in.readByte();
                if (hasContent != 0) {
                    ArrayList<TimeSlotsPerSlot> slotGroup = new ArrayList<TimeSlotsPerSlot>();
                    in.readList(slotGroup, TimeSlotsPerSlot.class.getClassLoader());
                    slotGroups.add(slotGroup);
                }
            }
        }

        // Count of key/value int pairs, as written from slotCounts.
        int scSize = in.readInt();
        slotCounts = new HashMap<Integer, Integer>();
        if (scSize > 0) {
            for (int i = 0; i < scSize; ++i) {
                int key = in.readInt();
                int value = in.readInt();
                slotCounts.put(key, value);
            }
        }
    }

    /**
     * Sets available to true if any slot in any group is available, and stops at the first one. It
     * never resets the flag to false, so a stale true stays.
     */
    public void updateAvailability() {
        if (slotGroups != null && slotGroups.size() > 0) {
            for (int i = 0; i < slotGroups.size(); ++i) {
                ArrayList<TimeSlotsPerSlot> ts = slotGroups.get(i);
                if (ts != null && ts.size() > 0) {
                    for (int j = 0; j < ts.size(); ++j) {
                        TimeSlotsPerSlot tps = ts.get(j);
                        if (tps.available) {
                            available = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    public int getPeriodStart() {
        return periodStart;
    }

    public int getPeriodEnd() {
        return periodEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (available ? 1 : 0));

        dest.writeInt(startDay);
        dest.writeInt(startMonth);
        dest.writeInt(startYear);

        dest.writeInt(periodStart);
        dest.writeInt(periodEnd);
        dest.writeInt(periodIndex);
        dest.writeInt(slotIndex);
        dest.writeByte((byte) (selected ? 1 : 0));

        dest.writeString(dateLabel);
        dest.writeString(startTimeText);
        dest.writeString(endTimeText);

        // Writes a group count, then for each group a flag byte and, if the flag is 1, the list
        // itself.
        if (slotGroups != null && !slotGroups.isEmpty()) {
            dest.writeInt(slotGroups.size());
            for (int i = 0; i < slotGroups.size(); ++i) {
                ArrayList<TimeSlotsPerSlot> slotGroup = slotGroups.get(i);
                if (slotGroup == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeList(slotGroup);
                }
            }
        } else {
            dest.writeInt(0);
        }

        // slotCounts is written without a null check; it must stay non-null, which the field
        // initializer and Parcel constructor ensure.
        dest.writeInt(slotCounts.size());
        for (Map.Entry<Integer, Integer> entry : slotCounts.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeInt(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SlotPeriodHolder> CREATOR = new Creator<SlotPeriodHolder>() {
        @Override
        public SlotPeriodHolder createFromParcel(Parcel in) {
            return new SlotPeriodHolder(in);
        }

        @Override
        public SlotPeriodHolder[] newArray(int size) {
            return new SlotPeriodHolder[size];
        }
    };
}
