/*
 * Abstract Parcelable base that stores the dates, section, establishment and display state shared
 * by timeline entries. It leaves describeContents and a CREATOR to concrete classes, and its
 * Parcel constructor reads the nine fields in the order writeToParcel writes them.
 */
package com.priridex.phr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class to hold timeline's section type information.
 */
public abstract class TimelineItem implements Parcelable{

    public long dateInMillis;
    public long dateInMillisForTimelineSort;
    public long sectioncode;
    public String sectionName;
    public String groupId;
    public String establishmentName;
    public String establishmentLogoUrl;
    public int viewType;
    public int readStatus;

    public TimelineItem() {
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A subclass with more fields must call super.writeToParcel before writing its own, and
        // its Parcel constructor must call super(in) first, so these nine values are consumed
        // before the subclass's.
        dest.writeLong(this.dateInMillis);
        dest.writeLong(this.dateInMillisForTimelineSort);
        dest.writeLong(this.sectioncode);
        dest.writeString(this.sectionName);
        dest.writeString(this.groupId);
        dest.writeString(this.establishmentName);
        dest.writeString(this.establishmentLogoUrl);
        dest.writeInt(this.viewType);
        dest.writeInt(this.readStatus);
    }

    /**
     * Sets only the two timestamps; the other fields keep their defaults (0 or null) until
     * assigned.
     */
    public TimelineItem(long timeInMillis, long timeInMillisForTimelineSort) {
        this.dateInMillis = timeInMillis;
        this.dateInMillisForTimelineSort = timeInMillisForTimelineSort;
    }

    public TimelineItem(Parcel in) {
        this.dateInMillis = in.readLong();
        this.dateInMillisForTimelineSort = in.readLong();
        this.sectioncode = in.readLong();
        this.sectionName = in.readString();
        this.groupId = in.readString();
        this.establishmentName = in.readString();
        this.establishmentLogoUrl = in.readString();
        this.viewType = in.readInt();
        this.readStatus = in.readInt();
    }

}
