/*
 * A Parcelable with no fields: its constructor reads nothing and writeToParcel writes nothing, so
 * every parcelled instance carries no data.
 */
package com.priridex.fabric.fit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserHealthInterest implements Parcelable{

    /**
     * Protected, so code that is outside this package and not a subclass gets instances only
     * through CREATOR.
     */
    protected UserHealthInterest(Parcel in) {
    }

    public static final Creator<UserHealthInterest> CREATOR = new Creator<UserHealthInterest>() {
        @Override
        public UserHealthInterest createFromParcel(Parcel parcel) {
            return new UserHealthInterest(parcel);
        }

        @Override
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
}
