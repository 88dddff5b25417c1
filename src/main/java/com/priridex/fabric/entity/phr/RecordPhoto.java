/*
 * Describes one page image of a record. Gson maps the annotated fields from JSON, and the
 * Parcelable methods copy them, along with three transient fields, between Android components.
 * Field initialisers give the defaults: empty strings, false, zero and the REPORT type. These hold
 * when an instance is built with the no-argument constructor and the JSON lacks a key.
 */
package com.priridex.fabric.entity.phr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.phr.misc.PhrUtils;

public class RecordPhoto implements Parcelable {

    @SerializedName("id")
    public long id = 0;

    @SerializedName("logo")
    public boolean logo = false;

    @SerializedName("url")
    public String url = "";

    @SerializedName("type")
    public PhrUtils.RECORD_TYPE type = PhrUtils.RECORD_TYPE.REPORT;

    @SerializedName("is_active")
    public boolean is_active = false;

    @SerializedName("page_no")
    public int page_no = 0;

    @SerializedName("source")
    public String source = "";

    @SerializedName("prescription_id")
    public String prescription_id;

    @SerializedName("mime_type")
    public String mime_type;

    /**
     * transient keeps these three fields out of Gson serialization, but the parcel methods still
     * write them. They survive passing between components, but not a JSON round trip.
     */
    public transient String isSynced;
    public transient String recordId;
    public transient String fileId;

    public RecordPhoto() {

    }

    protected RecordPhoto(Parcel in) {
        id = in.readLong();
        logo = in.readByte() != 0;
        url = in.readString();
        // writeValue writes the enum as a Serializable value tagged with its type. readValue
        // restores it with the PhrUtils class loader, and a null type comes back as null.
        type = (PhrUtils.RECORD_TYPE) in.readValue(PhrUtils.class.getClassLoader());
        prescription_id = in.readString();
        is_active = in.readByte() != 0;
        page_no = in.readInt();
        source = in.readString();
        mime_type = in.readString();
        fileId = in.readString();
        recordId = in.readString();
        isSynced = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor one for one. The two booleans take one
        // byte each, 1 for true and 0 for false.
        dest.writeLong(id);
        dest.writeByte((byte) (logo ? 1 : 0));
        dest.writeString(url);
        dest.writeValue(type);
        dest.writeString(prescription_id);
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeInt(page_no);
        dest.writeString(source);
        dest.writeString(mime_type);
        dest.writeString(fileId);
        dest.writeString(recordId);
        dest.writeString(isSynced);

    }

    /**
     * Android rebuilds RecordPhoto objects through this CREATOR. FolderItem also uses it to read
     * its typed list.
     */
    public static final Parcelable.Creator<RecordPhoto> CREATOR = new Parcelable.Creator<RecordPhoto>() {
        @Override
        public RecordPhoto createFromParcel(Parcel in) {
            return new RecordPhoto(in);
        }

        @Override
        public RecordPhoto[] newArray(int size) {
            return new RecordPhoto[size];
        }
    };
}
