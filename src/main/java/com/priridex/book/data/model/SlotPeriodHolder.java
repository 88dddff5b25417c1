/*
 * Holds one bookable time period of a day and its slot groups, and lets it travel between Android
 * components as a Parcelable. The constructor that takes a Parcel reads fields in exactly the
 * order writeToParcel writes them, so any field added, removed or reordered must change both
 * methods together. Slot groups are stored in timeslot and may contain null entries, which both
 * parcel methods and the slot queries skip or keep in place. checkAvailableSlots derives the two
 * availability flags from the groups, and getAvailableSlots flattens the available slots into one
 * list.
 */
package com.priridex.book.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.priridex.book.data.model.TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SlotPeriodHolder implements Parcelable {
    /**
     * Both availability flags stay false until checkAvailableSlots sets them, and they are
     * parcelled as single bytes.
     */
    public boolean isOpenSlotAvailable = false;
    public boolean isRegularSlotAvailable = false;

    public int startDay;
    public int startMonth;
    public int startYear;

    public int periodStart;
    public int periodEnd;
    /**
     * Defaults to 0 and, in the shown code, is only copied through the parcel.
     */
    public int periodIndex = 0;
    public int slotIndex = 0;
    public boolean selected;

    public String dateLabel;
    public String startTimeText;
    public String endTimeText;

    public int mSlotImage;
    public String layoutId;
    public String primaryHeader;
    public String secondaryHeader;

    /**
     * Groups of slots. An entry may be null, and the Parcel constructor recreates null entries in
     * the same positions.
     */
    public ArrayList<ArrayList<TimeSlotsPerSlot>> timeslot = new ArrayList<ArrayList<TimeSlotsPerSlot>>();
    /**
     * Hour of the day to the index in timeslot of that hour's slot list.
     */
    public HashMap<Integer, Integer> positionCache = new HashMap<Integer, Integer>();

    /**
     * Leaves the periods at 0 and the strings null; callers fill the public fields directly.
     */
    public SlotPeriodHolder() {

    }

    public SlotPeriodHolder(int periodStart, int periodEnd) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    /**
     * Booleans come back from single bytes, where any nonzero value is true.
     */
    protected SlotPeriodHolder(Parcel in) {
        isOpenSlotAvailable = in.readByte() != 0;
        isRegularSlotAvailable = in.readByte() != 0;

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

        mSlotImage = in.readInt();
        layoutId = in.readString();
        primaryHeader = in.readString();
        secondaryHeader = in.readString();

        // Starts from a new empty list, so a holder written with a null or empty timeslot (count
        // 0) comes back with an empty, non-null list.
        timeslot = new ArrayList<ArrayList<TimeSlotsPerSlot>>();
        int sgSize = in.readInt();
        if (sgSize > 0) {
            for (int i = 0; i < sgSize; ++i) {
                // A 0 flag marks a null group, and a null is added for it, so the indexes of
                // later groups are kept.
                byte hasContent = in.readByte();
                if (hasContent != 0) {
                    ArrayList<TimeSlotsPerSlot> slotGroup = new ArrayList<TimeSlotsPerSlot>();
                    // The class loader of TimeSlotsPerSlot is passed so the parcelled slot objects
                    // can be recreated.
                    in.readList(slotGroup, TimeSlotsPerSlot.class.getClassLoader());
                    timeslot.add(slotGroup);
                } else {
                    timeslot.add(null);
                }
            }
        }

        // Count of key/value int pairs, as written from positionCache.
        int scSize = in.readInt();
        positionCache = new HashMap<Integer, Integer>();
        if (scSize > 0) {
            for (int i = 0; i < scSize; ++i) {
                int key = in.readInt();
                int value = in.readInt();
                positionCache.put(key, value);
            }
        }
    }

    /**
     * Sets isOpenSlotAvailable when any slot in any group is available, and isRegularSlotAvailable
     * when one of those is not a tatkal slot. It never resets a flag to false, so a stale true
     * stays.
     */
    public void checkAvailableSlots() {
        if (timeslot != null && timeslot.size() > 0) {
            for (int i = 0; i < timeslot.size(); ++i) {
                ArrayList<TimeSlotsPerSlot> ts = timeslot.get(i);
                if (ts != null && ts.size() > 0) {
                    // Returns at the first available slot that is not tatkal, since both flags are
                    // then true. For example, with the group [available tatkal, available
                    // regular], the first slot sets only isOpenSlotAvailable and the second also
                    // sets isRegularSlotAvailable and ends the scan.
                    for (int j = 0; j < ts.size(); ++j) {
                        TimeSlotsPerSlot tps = ts.get(j);
                        if (tps.available) {
                            isOpenSlotAvailable = true;
                            if (!isTatkal(tps)) {
                                isRegularSlotAvailable = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A slot counts as tatkal when any of its procedures has is_tatkal set; a null procedure list
     * means it is not tatkal.
     */
    private static boolean isTatkal(TimeSlotsPerSlot slot) {
        if (slot.procedures != null) {
            for (TimeSlotsPerSlot.Procedures procedure : slot.procedures) {
                if (procedure.is_tatkal) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The available slots of all groups, in group order.
     */
    public int getAvailableSlotCount() {
        // Builds the whole list only to count it, so its cost grows with the number of slots.
        return getAvailableSlots().size();
    }

    /**
     * Each call returns a new list, and null groups are skipped. Holding references to the same
     * slot objects, it leaves timeslot unchanged when the result is modified.
     */
    public ArrayList<TimeSlotsPerSlot> getAvailableSlots() {
        ArrayList<TimeSlotsPerSlot> availableSlots = new ArrayList<TimeSlotsPerSlot>();
        for (ArrayList<TimeSlotsPerSlot> group : timeslot) {
            if (group == null) {
                continue;
            }
            for (TimeSlotsPerSlot slot : group) {
                if (slot.available) {
                    availableSlots.add(slot);
                }
            }
        }
        return availableSlots;
    }

    public int getPeriodStart() {
        return periodStart;
    }

    public int getPeriodEnd() {
        return periodEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isOpenSlotAvailable ? 1 : 0));
        dest.writeByte((byte) (isRegularSlotAvailable ? 1 : 0));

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

        dest.writeInt(mSlotImage);
        dest.writeString(layoutId);
        dest.writeString(primaryHeader);
        dest.writeString(secondaryHeader);

        // The layout is a group count, then for each group a flag byte (0 for null, 1 before the
        // list). For example, [groupA, null] writes 2, 1, groupA's list, 0. A null timeslot is
        // written the same as an empty one, as count 0.
        if (timeslot != null && !timeslot.isEmpty()) {
            dest.writeInt(timeslot.size());
            for (int i = 0; i < timeslot.size(); ++i) {
                ArrayList<TimeSlotsPerSlot> slotGroup = timeslot.get(i);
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

        // positionCache is written without a null check; it must stay non-null, which the field
        // initializer and Parcel constructor ensure.
        dest.writeInt(positionCache.size());
        // Each entry is written as a key/value pair of ints. The pairs follow HashMap iteration
        // order, which is not guaranteed, but rebuilding the map makes the order irrelevant.
        for (Map.Entry<Integer, Integer> entry : positionCache.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeInt(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when it recreates the object from
     * a parcel.
     */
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
