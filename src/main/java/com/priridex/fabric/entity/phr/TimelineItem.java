/*
 * Abstract base for timeline entries that keeps shared display and date fields and writes them to
 * a Parcel. Subclasses call super.writeToParcel before writing their own fields and super(in)
 * before reading them, so these nine fields always lead the stream. Each subclass supplies
 * describeContents and its own CREATOR.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class TimelineItem implements Parcelable {
    public long dateInMillis;
    public long dateInMillisForTimelineSort;
    public long sectioncode;
    public int viewType;
    public String establishmentLogoUrl;
    public String establishmentName;
    public int readStatus;
    public String groupId;
    public String sectionName;

    public TimelineItem() {
    }

    /**
     * Stores the two timestamps as separate values. getDateInMillis returns only the first one,
     * not the sort value.
     */
    public TimelineItem(long timeInMillisForAdd, long timeInMillisForSort) {
        this.dateInMillis = timeInMillisForAdd;
        this.dateInMillisForTimelineSort = timeInMillisForSort;
    }


    public long getDateInMillis() {
        return dateInMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateInMillis);
        dest.writeLong(dateInMillisForTimelineSort);
        dest.writeLong(sectioncode);
        dest.writeString(sectionName);
        dest.writeString(groupId);
        dest.writeString(establishmentName);
        dest.writeString(establishmentLogoUrl);
        dest.writeInt(viewType);
        dest.writeInt(readStatus);
    }

    /**
     * Reads the nine fields in exactly the order writeToParcel writes them. Subclass fields follow
     * them in the stream.
     */
    protected TimelineItem(Parcel in) {
        dateInMillis = in.readLong();
        dateInMillisForTimelineSort = in.readLong();
        sectioncode = in.readLong();
        sectionName = in.readString();
        groupId = in.readString();
        establishmentName = in.readString();
        establishmentLogoUrl = in.readString();
        viewType = in.readInt();
        readStatus = in.readInt();
    }


}
