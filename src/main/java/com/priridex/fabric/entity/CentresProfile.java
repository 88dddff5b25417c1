/*
 * Describes a practice or centre with its location, photos, group data, rating and distance,
 * filled by Gson from the @SerializedName keys and passed between Android components as a
 * Parcelable. The nested Relations type links a doctor to a practice, with fee, position,
 * publication and visit-timing data, and parcels itself together with its nested DoctorProfile and
 * VisitTimings. The parcel form of CentresProfile holds the fields that writeToParcel lists, in a
 * fixed order that the Parcel constructor repeats step for step.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.model.PracticePhoto;

import java.util.ArrayList;

public class CentresProfile extends BaseProfile implements Parcelable {

    @SerializedName("id")
    public int id = 0;

    @SerializedName("name")
    public String name = "";

    @SerializedName("latitude")
    public String latitude = "";

    @SerializedName("longitude")
    public String longitude = "";

    @SerializedName("locality")
    public Locality locality = new Locality();

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();

    @SerializedName("practice_type")
    public String practice_type = "";

    @SerializedName("group_data")
    public GroupData group_data = new GroupData();

    /**
     * Starts at -1 instead of 0. writeFloat and readFloat carry whatever value is present, -1
     * included, through a round trip unchanged.
     */
    @SerializedName("distance")
    public float distance = -1;

    @SerializedName("rating")
    public float rating;

    @SerializedName("rating_count")
    public int rating_count;

    /**
     * Doctor-to-practice link with its own parcel form. The no-arg constructor leaves every field
     * at its initializer, which includes a new empty DoctorProfile and a new empty VisitTimings.
     */
    public static class Relations implements Parcelable {
        @SerializedName("id")
        public int id = 0;

        @SerializedName("pdp_id")
        public int pdp_id = 0;

        @SerializedName("profile_published")
        public boolean profile_published = false;

        @SerializedName("status")
        public String status = "";

        @SerializedName("resident_doctor")
        public boolean resident_doctor = false;

        @SerializedName("published")
        public boolean published = false;

        @SerializedName("doctor_position")
        public int doctor_position = 0;

        @SerializedName("practice_position")
        public int practice_position = 0;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        /**
         * Declared as a boxed Integer, but writeInt unboxes it and the read assigns a plain int
         * back, so the parcel holds an int.
         */
        @SerializedName("consultation_fee")
        public Integer consultation_fee = new Integer(0);

        @SerializedName("consultation_free")
        public boolean consultation_free = false;

        @SerializedName("doctor")
        public DoctorProfile doctor = new DoctorProfile();

        @SerializedName("visit_timings")
        public VisitTimings visit_timings = new VisitTimings();

        @SerializedName("appointment_duration")
        public int appointment_duration = 0;


        public Relations() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.pdp_id);
            dest.writeByte(this.profile_published ? (byte) 1 : (byte) 0);
            dest.writeString(this.status);
            dest.writeByte(this.resident_doctor ? (byte) 1 : (byte) 0);
            dest.writeByte(this.published ? (byte) 1 : (byte) 0);
            dest.writeInt(this.doctor_position);
            dest.writeInt(this.practice_position);
            dest.writeString(this.created_at);
            dest.writeString(this.modified_at);
            // The nested objects go last, after all primitives and strings, and the Parcel
            // constructor reads them at the same point and in the same order.
            dest.writeInt(this.consultation_fee);
            dest.writeByte(this.consultation_free ? (byte) 1 : (byte) 0);
            dest.writeInt(this.appointment_duration);
            dest.writeParcelable(this.doctor, flags);
            dest.writeParcelable(this.visit_timings, flags);
        }

        public Relations(Parcel in) {
            this.id = in.readInt();
            this.pdp_id = in.readInt();
            this.profile_published = in.readByte() != 0;
            this.status = in.readString();
            this.resident_doctor = in.readByte() != 0;
            this.published = in.readByte() != 0;
            this.doctor_position = in.readInt();
            this.practice_position = in.readInt();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.consultation_fee = in.readInt();
            this.consultation_free = in.readByte() != 0;
            this.appointment_duration = in.readInt();
            // The class loaders of the nested types let readParcelable find their CREATOR fields.
            this.doctor = in.readParcelable(DoctorProfile.class.getClassLoader());
            this.visit_timings = in.readParcelable(VisitTimings.class.getClassLoader());
        }

        public static final Creator<Relations> CREATOR = new Creator<Relations>() {
            @Override
            public Relations createFromParcel(Parcel in) {
                return new Relations(in);
            }

            @Override
            public Relations[] newArray(int size) {
                return new Relations[size];
            }
        };
    }

    public static final Parcelable.Creator<CentresProfile> CREATOR = new Parcelable.Creator<CentresProfile>() {
        public CentresProfile createFromParcel(Parcel source) {
            return new CentresProfile(source);
        }

        public CentresProfile[] newArray(int size) {
            return new CentresProfile[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(practice_type);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        // Parcelled as a nested object, and the constructor reads it back with the class loader of
        // Locality.
        parcel.writeParcelable(locality, i);

        // A marker byte comes before the list: 0 for null, 1 when a list follows. Example: a null
        // photos writes only 0, so the reader skips readList and leaves photos as the new empty
        // list, and a null list comes back empty.
        if (photos == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(photos);
        }

        parcel.writeFloat(rating);
        parcel.writeInt(rating_count);

        parcel.writeParcelable(group_data, i);
        parcel.writeFloat(distance);
    }


    public CentresProfile(Parcel source) {
        id = source.readInt();
        name = source.readString();
        practice_type = source.readString();
        latitude = source.readString();
        longitude = source.readString();

        locality = source.readParcelable(Locality.class.getClassLoader());

        // Created before the marker is read, so photos is never null after unparcelling.
        photos = new ArrayList<PracticePhoto>();
        if (source.readByte() == 1) {
            source.readList(photos, Search.DoctorPhoto.class.getClassLoader());
        }

        rating = source.readFloat();
        rating_count = source.readInt();

        // group_data and then distance are read last, matching the end of writeToParcel.
        group_data = source.readParcelable(GroupData.class.getClassLoader());
        distance = source.readFloat();
    }

    /**
     * Leaves every field at its initializer value, for example distance at -1 and locality as a
     * new Locality.
     */
    public CentresProfile() {

    }

}
