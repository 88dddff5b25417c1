/*
 * Holds a list of per-feature, per-city enable flags and a count taken from JSON, and parcels them
 * as a presence byte and the list, followed by count. Each FeatureGating writes and reads its five
 * fields in its own fixed order.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeatureGatingList implements Parcelable {
    @SerializedName("feature_gating_list")
    public ArrayList<FeatureGating> feature_gating_list = new ArrayList<FeatureGatingList.FeatureGating>();

    /**
     * Kept exactly as received; nothing here derives it from the list size or checks it against
     * that size.
     */
    @SerializedName("count")
    public int count = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // A lone 0x00 marks a null list, while 0x01 comes before the items.
        if (feature_gating_list == null) {
            out.writeByte((byte) 0x00);
        } else {
            out.writeByte((byte) 0x01);
            out.writeList(feature_gating_list);
        }
        out.writeInt(count);
    }

    public static final Parcelable.Creator<FeatureGatingList> CREATOR = new Parcelable.Creator<FeatureGatingList>() {
        @Override
        public FeatureGatingList createFromParcel(Parcel parcel) {
            return new FeatureGatingList(parcel);
        }

        @Override
        public FeatureGatingList[] newArray(int size) {
            return new FeatureGatingList[size];
        }
    };

    /**
     * Gson has no no-argument constructor to call on this class, so a Gson-built instance skips
     * the initializers above and the list stays null if its key is absent. Here, by contrast, the
     * list is always rebuilt before its flag is read.
     */
    public FeatureGatingList(Parcel in) {
        feature_gating_list = new ArrayList<FeatureGatingList.FeatureGating>();
        if (in.readByte() == 0x01) {
            in.readList(feature_gating_list, FeatureGatingList.FeatureGating.class.getClassLoader());
        }
        count = in.readInt();
    }

    public static class FeatureGating implements Parcelable {
        @SerializedName("feature_name")
        public String feature_name = "";

        @SerializedName("is_enabled")
        public boolean is_enabled = false;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("city_name")
        public String city_name = "";

        public FeatureGating() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * city_name is written second, ahead of is_enabled, even though it is declared last. The
         * Parcel constructor reads in this same order, so keep the two in step.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(feature_name);
            out.writeString(city_name);
            out.writeByte((byte) (is_enabled ? 1 : 0));
            out.writeString(created_at);
            out.writeString(modified_at);
        }

        public static final Parcelable.Creator<FeatureGating> CREATOR = new Parcelable.Creator<FeatureGating>() {
            @Override
            public FeatureGating createFromParcel(Parcel parcel) {
                return new FeatureGating(parcel);
            }

            @Override
            public FeatureGating[] newArray(int i) {
                return new FeatureGating[i];
            }
        };

        public FeatureGating(Parcel in) {
            feature_name = in.readString();
            city_name = in.readString();
            is_enabled = in.readByte() != 0;
            created_at = in.readString();
            modified_at = in.readString();
        }
    }
}
