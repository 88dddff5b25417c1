package com.priridex.fabric.misc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One day of bookable slots, split into periods. Fields are parcelled in a fixed order.
 */
public class SlotDayHolder implements Parcelable {

    public SlotDayHolder() {}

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

    public String relativeDay, dayName, date;
    public boolean hasSelectedPeriod = false;
    private ArrayList<SlotPeriodHolder> periods = new ArrayList<>();

    /**
     * The read order must mirror writeToParcel exactly. The byte before the list tells whether a
     * list follows, and periods is always non-null after unparcelling.
     */
    protected SlotDayHolder(Parcel in) {
        hasSelectedPeriod = in.readByte() != 0;
        relativeDay = in.readString();
        dayName = in.readString();
        date = in.readString();
        periods = new ArrayList<>();
        if (in.readByte() != 0) {
            in.readList(periods, SlotPeriodHolder.class.getClassLoader());
        }
    }

    public void addPeriod(SlotPeriodHolder period) {
        periods.add(period);
    }

    public SlotPeriodHolder getPeriod(int indexAt) {
        return periods.get(indexAt);
    }

    public int getPeriodCount() {
        return periods.size();
    }

    /**
     * Returns the index of the first available period, or -1 when none is available or the list is
     * empty.
     */
    public int findSelectedPeriodIndex() {
        int periodIndex = -1;
        for (int pIndex = 0; pIndex < periods.size(); pIndex++) {
            SlotPeriodHolder canditiatePeriod = periods.get(pIndex);
            if (canditiatePeriod.available) {
                periodIndex = pIndex;
                break;
            }

        }
        return periodIndex;
    }

    public SlotPeriodHolder findPeriodContaining(int start) {
        for (int index = 0; index < periods.size(); index++) {
            SlotPeriodHolder period = periods.get(index);
            // Periods are half-open: start is inclusive and end is exclusive. A value equal to one
            // period's end falls into the next period.
            if (start < period.getPeriodEnd() && start >= period.getPeriodStart()) {
                return period;
            }
        }
        return null;
    }

    /**
     * This only ever sets the flag to true and never clears it, so it does not reflect periods
     * that later become unavailable.
     */
    public void updateSelection() {
        for (int pIndex = 0; pIndex < periods.size(); pIndex++) {
            SlotPeriodHolder canditiatePeriod = periods.get(pIndex);
            if (canditiatePeriod.available) {
                hasSelectedPeriod = true;
                break;
            }
        }
    }

    public String formatLabel() {
        return dayName + ", " + date;
    }

    public String getDate() {
        return date;
    }

    public boolean isToday() {
        return (!TextUtils.isEmpty(relativeDay) && relativeDay.equalsIgnoreCase("today"));
    }

    public boolean isTomorrow() {
        // Matches the abbreviation "tom", not the full word.
        return (!TextUtils.isEmpty(relativeDay) && relativeDay.equalsIgnoreCase("tom"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasSelectedPeriod ? 1 : 0));
        dest.writeString(relativeDay);
        dest.writeString(dayName);
        dest.writeString(date);
        // Writes a presence byte before the list so the parcel constructor knows whether to read
        // one.
        if (periods == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(periods);
        }
    }

}
