/*
 * Wraps the UserHealthInterests JSON object, which pairs an account id with an array of
 * health-interest strings. The inner class parcels its two fields as a string followed by a string
 * array.
 */
package com.priridex.healthfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserHealthInterest implements Parcelable {
    @SerializedName("UserHealthInterests")
    public UserHealthInterests UserHealthInterests;

    public UserHealthInterest(Parcel in) {

    }

    public static final Parcelable.Creator<UserHealthInterest> CREATOR = new Parcelable.Creator<UserHealthInterest>() {
        public UserHealthInterest createFromParcel(Parcel in) {
            return new UserHealthInterest(in);
        }

        public UserHealthInterest[] newArray(int size) {
            return new UserHealthInterest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class UserHealthInterests implements Parcelable {
        public static final Parcelable.Creator<UserHealthInterests> CREATOR = new Parcelable.Creator<UserHealthInterests>() {
            public UserHealthInterests createFromParcel(Parcel in) {
                return new UserHealthInterests(in);
            }

            public UserHealthInterests[] newArray(int size) {
                return new UserHealthInterests[size];
            }
        };
        @SerializedName("priridexAccountId")
        String priridexAccountId = "";

        /**
         * Field initializers run before this body wherever the fields are declared, so the ""
         * default is replaced by the string that was written. health_interests is set from the
         * array in the same order writeToParcel uses.
         */
        public UserHealthInterests(Parcel in) {
            priridexAccountId = in.readString();
            health_interests = in.createStringArray();
        }

        @SerializedName("health_interests")
        String[] health_interests;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(priridexAccountId);
            dest.writeStringArray(health_interests);
        }
    }

}
