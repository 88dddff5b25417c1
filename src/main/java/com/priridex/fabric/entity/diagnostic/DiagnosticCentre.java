/*
 * Holds one diagnostic centre's listing data, which Gson fills from JSON through the
 * SerializedName keys and which is passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in exactly that sequence, so the two must always be edited together. Every field starts with a
 * non-null default, so a centre built with the no-arg constructor, or from JSON that lacks some
 * keys, still holds empty values instead of nulls.
 */
package com.priridex.fabric.entity.diagnostic;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.fitness.FitnessProfile;

import java.util.ArrayList;

public class DiagnosticCentre implements Parcelable {

    @SerializedName("organisation_details")
    public DiagnosticProfile.OrgDetails organisation_details = new DiagnosticProfile.OrgDetails();

    @SerializedName("city")
    public String city = "";

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<PracticePhoto>();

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
     * Defaults to -1.0 rather than 0 when no distance is supplied.
     */
    @SerializedName("distance")
    public float distance = -1.0F;

    @SerializedName("is_open_today")
    public boolean is_open_today = false;

    @SerializedName("number_available")
    public boolean number_available = false;

    @SerializedName("defaultTestName")
    public String defaultTestName = "";

    /**
     * Rebuilds a centre from a Parcel written by writeToParcel. Each read must match the position
     * and type of the matching write, or every later field picks up the wrong bytes.
     */
    protected DiagnosticCentre(Parcel in) {
        city = in.readString();
        photos = new ArrayList<PracticePhoto>();
        // A 0x01 marker means a list follows. On 0x00 the list read is skipped and photos stays
        // the empty list made just above, so a null list that was written out comes back empty.
        if (in.readByte() == 0x01) {
            in.readList(photos, PracticePhoto.class.getClassLoader());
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
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        is_open_today = in.readByte() != 0x00;
        number_available = in.readByte() != 0x00;
        defaultTestName = in.readString();
        // The two nested Parcelables are read last because writeToParcel writes them last.
        organisation_details = in.readParcelable(FitnessProfile.OrgDetails.class.getClassLoader());
        locality = in.readParcelable(BaseProfile.Locality.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild centres from a Parcel, either singly or as
     * typed arrays.
     */
    public static final Creator<DiagnosticCentre> CREATOR = new Creator<DiagnosticCentre>() {
        @Override
        public DiagnosticCentre createFromParcel(Parcel in) {
            return new DiagnosticCentre(in);
        }

        @Override
        public DiagnosticCentre[] newArray(int size) {
            return new DiagnosticCentre[size];
        }
    };

    public DiagnosticCentre() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        // A presence byte goes before the list so the reader can tell whether a list follows. A
        // null list writes only 0x00, with no list after it.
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
        // Writes 0x01 for true and 0x00 for false, matching the nonzero test in the constructor.
        dest.writeByte((byte) (is_open_today ? 0x01 : 0x00));
        dest.writeByte((byte) (number_available ? 0x01 : 0x00));
        dest.writeString(defaultTestName);
        dest.writeParcelable(organisation_details, flags);
        dest.writeParcelable(locality, flags);
    }
}
