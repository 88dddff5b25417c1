/*
 * Describes a wellness-centre profile that extends BaseProfile, is filled by Gson, and can be sent
 * through Parcels via CREATOR. Its Parcel form covers only the fields declared here. The
 * organisation details go first as a nested Parcelable, then the city, a photo presence byte with
 * its list, the id, the text fields and the distance.
 */
package com.priridex.fabric.entity.wellness;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

public class WellnessCentre extends BaseProfile implements Parcelable {

    /**
     * createFromParcel delegates to the protected constructor, which must read in the order that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<WellnessCentre> CREATOR = new Parcelable.Creator<WellnessCentre>() {
        public WellnessCentre createFromParcel(Parcel source) {
            return new WellnessCentre(source);
        }

        public WellnessCentre[] newArray(int size) {
            return new WellnessCentre[size];
        }
    };
    @SerializedName("organisation_details")
    public SpaProfile.OrgDetails organisation_details = new SpaProfile.OrgDetails();
    @SerializedName("city")
    public String city = "";
    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();
    @SerializedName("id")
    public int id = 0;
    @SerializedName("name")
    public String name = "";
    @SerializedName("locality")
    public String locality = "";
    @SerializedName("slug")
    public String slug = "";
    @SerializedName("longitude")
    public String longitude = "";
    @SerializedName("latitude")
    public String latitude = "";
    @SerializedName("street_address")
    public String street_address = "";
    @SerializedName("new_slug")
    public String new_slug = "";
    @SerializedName("status")
    public String status = "";
    /**
     * Starts at -1, so a centre built with the no-arg constructor keeps -1 until Gson or a Parcel
     * supplies a distance.
     */
    @SerializedName("distance")
    public float distance = -1;
    public WellnessCentre() {
    }

    protected WellnessCentre(Parcel in) {
        // readParcelable uses this class loader to resolve the class name that writeParcelable
        // recorded, then calls OrgDetails' CREATOR.
        this.organisation_details = in.readParcelable(SpaProfile.OrgDetails.class.getClassLoader());
        this.city = in.readString();
        // The list is created before the flag is checked, so a centre written with null photos
        // comes back with an empty list instead of null.
        this.photos = new ArrayList<PracticePhoto>();
        if (in.readByte() == 0x01) {
            in.readList(photos, PracticePhoto.class.getClassLoader());
        }
        this.id = in.readInt();
        this.name = in.readString();
        this.locality = in.readString();
        this.slug = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.street_address = in.readString();
        this.new_slug = in.readString();
        this.status = in.readString();
        this.distance = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name ahead of the object's own data, and that is what
        // readParcelable expects on the read side.
        dest.writeParcelable(this.organisation_details, flags);
        dest.writeString(this.city);
        if (this.photos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(photos);
        }
        dest.writeInt(this.id);
        dest.writeString(name);
        dest.writeString(locality);
        dest.writeString(slug);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(street_address);
        dest.writeString(new_slug);
        dest.writeString(status);
        dest.writeFloat(distance);
    }

}
