/*
 * Carries a batch of equipment entries with a count, filled by Gson from JSON and passed between
 * components as a Parcel. The parcel holds a presence byte, the list when that byte is 0x01, then
 * the count.
 */
package com.priridex.fabric.entity.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;

import java.util.ArrayList;

public class MoreEquipments implements Parcelable {

    @SerializedName("fitness_equipments")
    public ArrayList<Equipment> fitness_equipments = new ArrayList<>();

    @SerializedName("fitness_equipments_count")
    public int fitness_equipments_count = 0;

    /**
     * Reads in writeToParcel's order: presence byte, list, count; a 0x00 byte leaves
     * fitness_equipments null, and the count is still read after it.
     */
    public MoreEquipments(Parcel in) {
        if (in.readByte() == 0x01) {
            fitness_equipments = new ArrayList<Equipment>();
            in.readList(fitness_equipments, BaseProfile.Facilities.Facility.class.getClassLoader());
        } else {
            fitness_equipments = null;
        }
        fitness_equipments_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An empty list still writes 0x01 and an empty list, so it reads back empty rather than
        // null.
        if (fitness_equipments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_equipments);
        }
        dest.writeInt(fitness_equipments_count);
    }

    public static final Creator<MoreEquipments> CREATOR = new Creator<MoreEquipments>() {
        @Override
        public MoreEquipments createFromParcel(Parcel in) {
            return new MoreEquipments(in);
        }

        @Override
        public MoreEquipments[] newArray(int size) {
            return new MoreEquipments[size];
        }
    };

    /**
     * Its quantity is an int, written with writeInt, while FitnessProfile.Equipment keeps quantity
     * as a String; the two classes have separate parcel layouts.
     */
    public static class Equipment implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("quantity")
        public int quantity = 0;

        @SerializedName("url")
        public String url = "";

        /**
         * Reads name, quantity and url as string, int and string, the same order writeToParcel
         * writes them.
         */
        protected Equipment(Parcel in) {
            name = in.readString();
            quantity = in.readInt();
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(quantity);
            dest.writeString(url);
        }

        public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
            @Override
            public Equipment createFromParcel(Parcel in) {
                return new Equipment(in);
            }

            @Override
            public Equipment[] newArray(int size) {
                return new Equipment[size];
            }
        };
    }
}
