/*
 * Models a count and a list of specialties decoded from JSON with Gson, and carries them between
 * Android components as a Parcel. Each Specialty writes its fourteen fields in a fixed order that
 * its Parcel constructor reads back in the same order. The outer Specialties writes a null flag
 * byte, then the list, then count. Specialty.toString returns the name, so converting an entry to
 * a string gives its name.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Specialties implements Parcelable {

    public static class Specialty implements Parcelable {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";
        @SerializedName("type")
        public String type = "";
                              @SerializedName("specialty")
        public String specialty = "";
        @SerializedName("sub_specialty")
        public String sub_specialty = "";
        @SerializedName("is_subspecialization")
        public boolean is_subspecialization = false;

        @SerializedName("ranking")
        public int ranking = 0;

        @SerializedName("promoted")
        public boolean promoted = false;
        @SerializedName("created_at")
        public String created_at = "";
        @SerializedName("modified_at")
        public String modified_at = "";
        @SerializedName("deleted_at")
        public String deleted_at = "";
        @SerializedName("mce_group_id")
        public String mce_group_id = "";
        @SerializedName("is_fuzzy")
        public boolean is_fuzzy = false;
        @SerializedName("ranking_local")
        public int ranking_local = 0;

        public Specialty() {}

        /**
         * Reads follow parcel order, not declaration order: ranking_local comes after deleted_at
         * and before mce_group_id, matching writeToParcel. The three booleans are single bytes,
         * where any nonzero value means true.
         */
        public Specialty(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readString();
            this.specialty = in.readString();
            this.sub_specialty = in.readString();
            this.is_subspecialization = in.readByte() != 0;
            this.ranking = in.readInt();
            this.promoted = in.readByte() != 0;
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.deleted_at = in.readString();
            this.ranking_local = in.readInt();
            this.mce_group_id = in.readString();
            this.is_fuzzy = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Code that converts a Specialty to a string, such as a list adapter or string
         * concatenation, gets its name.
         */
        @Override
        public String toString() {
            return name;
        }

        public static final Parcelable.Creator<Specialty> CREATOR = new Parcelable.Creator<Specialty>() {
            public Specialty createFromParcel(Parcel in) {
                return new Specialty(in);
            }

            public Specialty[] newArray(int size) {
                return new Specialty[size];
            }
        };

        /**
         * Booleans become 1 or 0 bytes. This order is the contract the Parcel constructor follows
         * field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(specialty);
            dest.writeString(sub_specialty);
            dest.writeByte((byte) (is_subspecialization ? 1 : 0));
            dest.writeInt(ranking);
            dest.writeByte((byte) (promoted ? 1 : 0));
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeInt(ranking_local);
            dest.writeString(mce_group_id);
            dest.writeByte((byte) (is_fuzzy ? 1 : 0));
        }
    }

    /**
     * Declared after the nested class but parcelled first, behind a flag byte.
     */
    @SerializedName("specializations")
    public ArrayList<Specialty> specializations = new ArrayList<>();
    @SerializedName("count")
    public int count = 0;

    public static final Parcelable.Creator<Specialties> CREATOR = new Parcelable.Creator<Specialties>() {
        public Specialties createFromParcel(Parcel in) {
            return new Specialties(in);
        }

        public Specialties[] newArray(int size) {
            return new Specialties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 0 marks a null list and nothing follows. Flag 1 is followed by writeList, which
        // tags each Specialty with its class so readList can find its CREATOR.
        if (specializations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(specializations);
        }
        dest.writeInt(count);

    }

    /**
     * Starts with a fresh empty list, so a list written as null comes back empty. readList fills
     * it through Specialty.CREATOR, found via the class loader, and count is read last because it
     * was written last.
     */
    public Specialties(Parcel in) {
        specializations = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(specializations, Specialty.class.getClassLoader());
        }
        count = in.readInt();
    }
}
