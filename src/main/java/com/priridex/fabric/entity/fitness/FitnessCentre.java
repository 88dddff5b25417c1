/*
 * Describes one fitness centre from JSON: organisation, location, photos, slugs, status and
 * distance. It copies the centre through a Parcel. writeToParcel and the protected constructor
 * follow the same sequence: city, photo flag and list, the scalar strings and id, distance, then
 * the organisation details and locality, which go last as nested Parcelables.
 */
package com.priridex.fabric.entity.fitness;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

public class FitnessCentre implements Parcelable {

    @SerializedName("organisation_details")
    public FitnessProfile.OrgDetails organisation_details = new FitnessProfile.OrgDetails();

    @SerializedName("city")
    public String city = "";

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();

    @SerializedName("id")
    public int id = 0;

    @SerializedName("name")
    public String name = "";

    @SerializedName("locality")
    public BaseProfile.Locality locality = new BaseProfile.Locality();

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
     * -1 is the default only for instances made without a Parcel; unparcelling replaces it with
     * whatever float was written.
     */
    @SerializedName("distance")
    public float distance = -1;

    public FitnessCentre() {

    }

    protected FitnessCentre(Parcel in) {
        city = in.readString();
        // The list is created before the flag is checked, so a 0x00 marker leaves an empty list
        // rather than null.
        this.photos = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(this.photos, PracticePhoto.class.getClassLoader());
        }
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        street_address = in.readString();
        new_slug = in.readString();
        status = in.readString();
        distance = in.readFloat();
        // readParcelable needs the nested type's class loader to rebuild it. It returns null when
        // writeParcelable was given null, replacing the non-null default.
        organisation_details = in.readParcelable(FitnessProfile.OrgDetails.class.getClassLoader());
        locality = in.readParcelable(BaseProfile.Locality.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        if (photos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(photos);
        }
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(street_address);
        dest.writeString(new_slug);
        dest.writeString(status);
        dest.writeFloat(distance);
        // flags is passed on so the nested objects get the same write flags as this one. These two
        // are written last, so the constructor reads them last.
        dest.writeParcelable(organisation_details, flags);
        dest.writeParcelable(locality, flags);
    }

    public static final Creator<FitnessCentre> CREATOR = new Creator<FitnessCentre>() {
        @Override
        public FitnessCentre createFromParcel(Parcel in) {
            return new FitnessCentre(in);
        }

        @Override
        public FitnessCentre[] newArray(int size) {
            return new FitnessCentre[size];
        }
    };
}
